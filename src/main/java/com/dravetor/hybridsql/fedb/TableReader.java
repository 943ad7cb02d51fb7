/*
 * Runs table scans through native code, passing the database, table, key, st and et bounds, a
 * ScanOption and a Status, with the options and status going by address and becoming 0 when null.
 * Scan returns a ResultSet built with ownership true, or null for address 0.
 */
package com.dravetor.hybridsql.fedb;

public class TableReader {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected TableReader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TableReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        sql_router_sdkJNI.delete_TableReader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ResultSet Scan(String db, String table, String key, long st, long et, ScanOption so, Status status) {
    long cPtr = sql_router_sdkJNI.TableReader_Scan(swigCPtr, this, db, table, key, st, et, ScanOption.getCPtr(so), so, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new ResultSet(cPtr, true);
  }

  /**
   * The returned address is wrapped in an opaque holder that has no delete, so nothing on the Java
   * side frees what it points to; timeout_ms is passed through unchanged.
   */
  public SWIGTYPE_p_std__shared_ptrT_fedb__sdk__ScanFuture_t AsyncScan(String db, String table, String key, long st, long et, ScanOption so, long timeout_ms, Status status) {
    return new SWIGTYPE_p_std__shared_ptrT_fedb__sdk__ScanFuture_t(sql_router_sdkJNI.TableReader_AsyncScan(swigCPtr, this, db, table, key, st, et, ScanOption.getCPtr(so), so, timeout_ms, Status.getCPtr(status), status), true);
  }

}
