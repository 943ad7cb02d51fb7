/*
 * Wraps a native collection of tables that is walked with Next and read with GetTable, which
 * returns a fresh opaque handle on each call; Size reports the count from native code.
 */
package com.dravetor.sql;

public class TableSet {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TableSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TableSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        sql_router_sdkJNI.delete_TableSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TableSet() {
    this(sql_router_sdkJNI.new_TableSet(), true);
  }

  public boolean Next() {
    return sql_router_sdkJNI.TableSet_Next(swigCPtr, this);
  }

  public SWIGTYPE_p_std__shared_ptrT_hybridse__sdk__Table_t GetTable() {
    // The handle does not store the boolean passed here, so it never releases the table.
    return new SWIGTYPE_p_std__shared_ptrT_hybridse__sdk__Table_t(sql_router_sdkJNI.TableSet_GetTable(swigCPtr, this), true);
  }

  public int Size() {
    return sql_router_sdkJNI.TableSet_Size(swigCPtr, this);
  }

}
