/*
 * Describes the columns of a native schema by index: count, name, type, nullability and a constant
 * flag, each read by a JNI call on the stored address. The no-argument constructor creates and
 * owns a new native schema, while the protected one wraps an existing address with whatever
 * ownership it is given.
 */
package com.dravetor.hybridsql.fedb;

public class Schema {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Schema(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Schema obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets package code hand ownership over or take it back, which decides whether delete frees the
   * native schema or only forgets its address.
   */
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
        sql_router_sdkJNI.delete_Schema(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Schema() {
    this(sql_router_sdkJNI.new_Schema(), true);
  }

  public int GetColumnCnt() {
    return sql_router_sdkJNI.Schema_GetColumnCnt(swigCPtr, this);
  }

  public String GetColumnName(long index) {
    return sql_router_sdkJNI.Schema_GetColumnName(swigCPtr, this, index);
  }

  public DataType GetColumnType(long index) {
    return DataType.swigToEnum(sql_router_sdkJNI.Schema_GetColumnType(swigCPtr, this, index));
  }

  public boolean IsColumnNotNull(long index) {
    return sql_router_sdkJNI.Schema_IsColumnNotNull(swigCPtr, this, index);
  }

  public boolean IsConstant(long index) {
    return sql_router_sdkJNI.Schema_IsConstant(swigCPtr, this, index);
  }

}
