/*
 * Wraps a native pending scan: callers poll IsDone, then call GetResultSet, which passes the
 * supplied Status to native code and yields an owning ResultSet or null.
 */
package com.dravetor.sql;

public class ScanFuture {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ScanFuture(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScanFuture obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // After the first call swigCPtr is 0, so later calls, including the one from finalize, do
    // nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        sql_router_sdkJNI.delete_ScanFuture(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ResultSet GetResultSet(Status status) {
    long cPtr = sql_router_sdkJNI.ScanFuture_GetResultSet(swigCPtr, this, Status.getCPtr(status), status);
    // A zero address becomes null; otherwise the returned ResultSet owns its native object.
    return (cPtr == 0) ? null : new ResultSet(cPtr, true);
  }

  public boolean IsDone() {
    return sql_router_sdkJNI.ScanFuture_IsDone(swigCPtr, this);
  }

}
