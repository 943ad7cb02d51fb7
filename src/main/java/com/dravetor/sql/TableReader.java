/*
 * Reads rows of a table by key and time range, either blocking through Scan or returning a native
 * future handle through AsyncScan; both pass ScanOption and Status wrappers as addresses, with
 * null mapped to 0.
 */
package com.dravetor.sql;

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
    // A zero address means no result and becomes null; otherwise the ResultSet owns its native
    // object.
    return (cPtr == 0) ? null : new ResultSet(cPtr, true);
  }

  public SWIGTYPE_p_std__shared_ptrT_fedb__sdk__ScanFuture_t AsyncScan(String db, String table, String key, long st, long et, ScanOption so, long timeout_ms, Status status) {
    // Unlike Scan, the returned address is wrapped without a zero check, so a zero address yields
    // a handle holding 0.
    return new SWIGTYPE_p_std__shared_ptrT_fedb__sdk__ScanFuture_t(sql_router_sdkJNI.TableReader_AsyncScan(swigCPtr, this, db, table, key, st, et, ScanOption.getCPtr(so), so, timeout_ms, Status.getCPtr(status), status), true);
  }

}
