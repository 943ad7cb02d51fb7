/*
 * Wraps a native set of tables read through Next, GetTable and Size, each a JNI call on the stored
 * address; the public constructor creates a native set that this wrapper owns and frees in delete.
 */
package com.dravetor.hybridsql.fedb;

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
    // Each call wraps the returned address in a new opaque holder, which keeps no ownership and
    // frees nothing.
    return new SWIGTYPE_p_std__shared_ptrT_hybridse__sdk__Table_t(sql_router_sdkJNI.TableSet_GetTable(swigCPtr, this), true);
  }

  public int Size() {
    return sql_router_sdkJNI.TableSet_Size(swigCPtr, this);
  }

}
