/*
 * Wraps a native batch of request rows built from one Schema and a ColumnIndicesSet, which
 * SQLRouter's batch request calls accept by address. Rows go in one at a time through AddRow, and
 * the slice accessors hand back bare native pointers. Ownership and release work as in
 * SQLRequestRow: delete frees the batch only if this wrapper owns it.
 */
package com.dravetor.sql;

public class SQLRequestRowBatch {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected SQLRequestRowBatch(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SQLRequestRowBatch obj) {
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
        sql_router_sdkJNI.delete_SQLRequestRowBatch(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Both arguments cross JNI as native address plus Java object; the new batch is owned by this
   * wrapper.
   */
  public SQLRequestRowBatch(Schema schema, ColumnIndicesSet indices) {
    this(sql_router_sdkJNI.new_SQLRequestRowBatch(Schema.getCPtr(schema), schema, ColumnIndicesSet.getCPtr(indices), indices), true);
  }

  /**
   * A null row reaches native code as address 0 through SQLRequestRow.getCPtr.
   */
  public boolean AddRow(SQLRequestRow row) {
    return sql_router_sdkJNI.SQLRequestRowBatch_AddRow(swigCPtr, this, SQLRequestRow.getCPtr(row), row);
  }

  public int Size() {
    return sql_router_sdkJNI.SQLRequestRowBatch_Size(swigCPtr, this);
  }

  public SWIGTYPE_p_std__setT_size_t_t common_column_indices() {
    // The returned wrapper stores only the address and has no delete, so Java never frees this
    // set; its lifetime is left to native code.
    return new SWIGTYPE_p_std__setT_size_t_t(sql_router_sdkJNI.SQLRequestRowBatch_common_column_indices(swigCPtr, this), false);
  }

  public SWIGTYPE_p_std__string GetCommonSlice() {
    long cPtr = sql_router_sdkJNI.SQLRequestRowBatch_GetCommonSlice(swigCPtr, this);
    // A 0 address becomes null; a non-null result is a bare pointer wrapper that Java never
    // releases.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__string(cPtr, false);
  }

  public SWIGTYPE_p_std__string GetNonCommonSlice(long idx) {
    long cPtr = sql_router_sdkJNI.SQLRequestRowBatch_GetNonCommonSlice(swigCPtr, this, idx);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__string(cPtr, false);
  }

  public void Clear() {
    sql_router_sdkJNI.SQLRequestRowBatch_Clear(swigCPtr, this);
  }

}
