/*
 * Exposes a native schema's column metadata, fetched through one native call per query with a
 * column index, while tracking whether this wrapper must release the native object.
 */
package com.dravetor.sql;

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
   * Lets package code give ownership to this wrapper or take it away, which decides whether delete
   * calls delete_Schema.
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
    // The native int code is turned into a DataType by DataType.swigToEnum.
    return DataType.swigToEnum(sql_router_sdkJNI.Schema_GetColumnType(swigCPtr, this, index));
  }

  public boolean IsColumnNotNull(long index) {
    return sql_router_sdkJNI.Schema_IsColumnNotNull(swigCPtr, this, index);
  }

  public boolean IsConstant(long index) {
    return sql_router_sdkJNI.Schema_IsConstant(swigCPtr, this, index);
  }

}
