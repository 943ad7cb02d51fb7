/*
 * Holds a native column-index set made from an input schema: the public constructor creates the
 * set and owns it, AddCommonColumnIdx adds indices to it, and delete frees it at most once,
 * whether delete is called directly or from finalize.
 */
package com.dravetor.hybridsql.fedb;

/**
 * The indices of the columns that every row of a request batch shares.
 */
public class ColumnIndicesSet {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ColumnIndicesSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ColumnIndicesSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the ownership flag and the address means a second delete, such as the one finalize
    // runs, does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        sql_router_sdkJNI.delete_ColumnIndicesSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ColumnIndicesSet(Schema input_schema) {
    this(sql_router_sdkJNI.new_ColumnIndicesSet(Schema.getCPtr(input_schema), input_schema), true);
  }

  public void AddCommonColumnIdx(long index) {
    sql_router_sdkJNI.ColumnIndicesSet_AddCommonColumnIdx(swigCPtr, this, index);
  }

}
