/*
 * Wraps a native request row through a raw address: every method passes swigCPtr and this to a
 * matching static method on sql_router_sdkJNI and returns that result unchanged. Instances come
 * either from the public constructors, which create and own a new native row, or from SQLRouter,
 * which wraps the addresses it gets back as owned. The native row is released by delete, which
 * finalize also calls. After that, swigCPtr is 0, and any later call passes 0 to the native side.
 */
package com.dravetor.hybridsql.fedb;

public class SQLRequestRow {
  /**
   * Address of the native row; 0 after delete or when the wrapped address was 0.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native row; when false, delete only forgets the address and leaves
   * freeing to whoever else holds it.
   */
  private transient boolean swigCMemOwn;

  /**
   * Wraps an existing address as is; cMemoryOwn alone decides whether this object will free it
   * later.
   */
  protected SQLRequestRow(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps for native calls, turning a null wrapper into address 0 instead of throwing.
   */
  protected static long getCPtr(SQLRequestRow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets other code take over or hand back ownership, for example after passing the row to native
   * code that frees it.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete and then zeroing swigCPtr makes any second call
   * a no-op, so the native row is freed at most once; synchronized keeps an explicit call and
   * finalize from running this at the same time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        sql_router_sdkJNI.delete_SQLRequestRow(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SQLRequestRow() {
    this(sql_router_sdkJNI.new_SQLRequestRow__SWIG_0(), true);
  }

  /**
   * schema goes over both as an address and as the Java object, while record_cols goes only as an
   * address; either may be null, becoming 0.
   */
  public SQLRequestRow(Schema schema, SWIGTYPE_p_std__setT_std__string_t record_cols) {
    this(sql_router_sdkJNI.new_SQLRequestRow__SWIG_1(Schema.getCPtr(schema), schema, SWIGTYPE_p_std__setT_std__string_t.getCPtr(record_cols)), true);
  }

  public boolean Init(int str_length) {
    return sql_router_sdkJNI.SQLRequestRow_Init(swigCPtr, this, str_length);
  }

  public boolean AppendBool(boolean val) {
    return sql_router_sdkJNI.SQLRequestRow_AppendBool(swigCPtr, this, val);
  }

  public boolean AppendInt32(int val) {
    return sql_router_sdkJNI.SQLRequestRow_AppendInt32(swigCPtr, this, val);
  }

  public boolean AppendInt16(short val) {
    return sql_router_sdkJNI.SQLRequestRow_AppendInt16(swigCPtr, this, val);
  }

  public boolean AppendInt64(long val) {
    return sql_router_sdkJNI.SQLRequestRow_AppendInt64(swigCPtr, this, val);
  }

  public boolean AppendTimestamp(long val) {
    return sql_router_sdkJNI.SQLRequestRow_AppendTimestamp(swigCPtr, this, val);
  }

  public boolean AppendDate(int val) {
    return sql_router_sdkJNI.SQLRequestRow_AppendDate__SWIG_0(swigCPtr, this, val);
  }

  /**
   * Same name as the single-int AppendDate but reaches a separate native entry point taking year,
   * month and day.
   */
  public boolean AppendDate(int year, int month, int day) {
    return sql_router_sdkJNI.SQLRequestRow_AppendDate__SWIG_1(swigCPtr, this, year, month, day);
  }

  public boolean AppendFloat(float val) {
    return sql_router_sdkJNI.SQLRequestRow_AppendFloat(swigCPtr, this, val);
  }

  public boolean AppendDouble(double val) {
    return sql_router_sdkJNI.SQLRequestRow_AppendDouble(swigCPtr, this, val);
  }

  public boolean AppendString(String val) {
    return sql_router_sdkJNI.SQLRequestRow_AppendString__SWIG_0(swigCPtr, this, val);
  }

  /**
   * Passes the byte array with an explicit length, so the length, not the array size, is what the
   * native side is told.
   */
  public boolean AppendString(byte[] string_buffer_var_name, long length) {
    return sql_router_sdkJNI.SQLRequestRow_AppendString__SWIG_1(swigCPtr, this, string_buffer_var_name, length);
  }

  public boolean AppendNULL() {
    return sql_router_sdkJNI.SQLRequestRow_AppendNULL(swigCPtr, this);
  }

  public boolean Build() {
    return sql_router_sdkJNI.SQLRequestRow_Build(swigCPtr, this);
  }

  public boolean OK() {
    return sql_router_sdkJNI.SQLRequestRow_OK(swigCPtr, this);
  }

  public String GetRow() {
    return sql_router_sdkJNI.SQLRequestRow_GetRow(swigCPtr, this);
  }

  /**
   * A 0 address becomes null; otherwise the Schema is wrapped as owned, so the caller frees it
   * with delete or leaves it to finalize.
   */
  public Schema GetSchema() {
    long cPtr = sql_router_sdkJNI.SQLRequestRow_GetSchema(swigCPtr, this);
    return (cPtr == 0) ? null : new Schema(cPtr, true);
  }

  /**
   * val goes over only as an address, and a null val becomes 0.
   */
  public boolean GetRecordVal(String col, SWIGTYPE_p_std__string val) {
    return sql_router_sdkJNI.SQLRequestRow_GetRecordVal(swigCPtr, this, col, SWIGTYPE_p_std__string.getCPtr(val));
  }

}
