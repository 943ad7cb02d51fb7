/*
 * Wraps one native request row so Java code can fill it column by column and pass it to SQLRouter.
 * The instance holds a native address and an ownership flag. Every method forwards that address,
 * plus the wrapper itself, to sql_router_sdkJNI, which does the real work and reports most
 * outcomes as a boolean. Native memory is released only by delete, called directly or from
 * finalize, and only while this wrapper owns it.
 */
package com.dravetor.sql;

public class SQLRequestRow {
  /**
   * Native address of the wrapped row; 0 means there is no object, either because none was set or
   * because delete already ran.
   */
  private transient long swigCPtr;
  /**
   * When true, delete must free the native row; when false, delete only forgets the address.
   */
  private transient boolean swigCMemOwn;

  /**
   * Adopts an existing native pointer; SQLRouter.GetRequestRow passes true here, so this wrapper
   * becomes responsible for freeing the row.
   */
  protected SQLRequestRow(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to 0, so SQLRequestRowBatch.AddRow and SQLRouter.ExecuteSQL can send a missing row
   * across JNI as address 0.
   */
  protected static long getCPtr(SQLRequestRow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After this is set to false, delete zeroes the address without calling the native free.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the first call frees the row if owned and zeroes the address, so
   * a second call or the finalizer does nothing; later method calls pass address 0 to native code.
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
   * Sends raw bytes with an explicit length instead of a Java String, through a separate native
   * entry point.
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

  public Schema GetSchema() {
    long cPtr = sql_router_sdkJNI.SQLRequestRow_GetSchema(swigCPtr, this);
    // A 0 address becomes null; otherwise the new Schema owns its native object and frees it in
    // its own delete.
    return (cPtr == 0) ? null : new Schema(cPtr, true);
  }

  /**
   * The only returned value is the boolean, so any value read for col can come back only through
   * val's native object.
   */
  public boolean GetRecordVal(String col, SWIGTYPE_p_std__string val) {
    return sql_router_sdkJNI.SQLRequestRow_GetRecordVal(swigCPtr, this, col, SWIGTYPE_p_std__string.getCPtr(val));
  }

}
