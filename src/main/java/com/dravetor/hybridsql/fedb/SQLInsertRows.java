package com.dravetor.hybridsql.fedb;

/**
 * A set of rows for one prepared insert; ExecuteInsert inserts them all or none.
 */
public class SQLInsertRows {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SQLInsertRows(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SQLInsertRows obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native set at most once, and only if owned. Later calls and the finalizer then do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        sql_router_sdkJNI.delete_SQLInsertRows(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The new row belongs to the set, which keeps it after this wrapper is deleted.
   */
  public SQLInsertRow NewRow() {
    long cPtr = sql_router_sdkJNI.SQLInsertRows_NewRow(swigCPtr, this);
    return (cPtr == 0) ? null : new SQLInsertRow(cPtr, true);
  }

  /**
   * Counts every row NewRow made, built or not. One unbuilt row makes the whole ExecuteInsert
   * fail.
   */
  public long GetCnt() {
    return sql_router_sdkJNI.SQLInsertRows_GetCnt(swigCPtr, this);
  }

}
