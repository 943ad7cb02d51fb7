package com.dravetor.hybridsql.fedb;

/**
 * Result of a procedure call that runs in the background, as ScanFuture is for a scan.
 */
public class QueryFuture {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected QueryFuture(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(QueryFuture obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native future at most once, and only if owned. A later call or the finalizer then
   * does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        sql_router_sdkJNI.delete_QueryFuture(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Waits for the result at most the call's timeout_ms; null, with status set, when it does not
   * come in time or the call failed.
   */
  public ResultSet GetResultSet(Status status) {
    long cPtr = sql_router_sdkJNI.QueryFuture_GetResultSet(swigCPtr, this, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new ResultSet(cPtr, true);
  }

  /**
   * Does not wait. The tests see false just after a slow call starts and true once GetResultSet
   * has returned.
   */
  public boolean IsDone() {
    return sql_router_sdkJNI.QueryFuture_IsDone(swigCPtr, this);
  }

}
