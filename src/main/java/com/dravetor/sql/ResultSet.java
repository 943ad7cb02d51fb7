/*
 * Wraps a native result behind one cursor. Size gives the row count without moving the cursor.
 * IsNULL and each typed getter read the column at the given index of the current row. GetSchema
 * describes the columns, and each call builds a new Schema wrapper.
 */
package com.dravetor.sql;

/**
 * Rows that a query or scan gave, read through a cursor: Next() moves to the next row, and the
 * getters read the current row by column index.
 */
public class ResultSet {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native result. When false, delete only forgets the address.
   */
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn true hands the freeing of the native result at cPtr to this wrapper.
   */
  protected ResultSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResultSet obj) {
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
        sql_router_sdkJNI.delete_ResultSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean Next() {
    return sql_router_sdkJNI.ResultSet_Next(swigCPtr, this);
  }

  public int Size() {
    return sql_router_sdkJNI.ResultSet_Size(swigCPtr, this);
  }

  public Schema GetSchema() {
    // A zero address comes back as null. Any other address gets its own wrapper, which frees that
    // native schema on delete.
    long cPtr = sql_router_sdkJNI.ResultSet_GetSchema(swigCPtr, this);
    return (cPtr == 0) ? null : new Schema(cPtr, true);
  }

  /**
   * The index is a column position starting at 0; in the tests column 0 is c1, the first selected
   * column.
   */
  public boolean IsNULL(int index) {
    return sql_router_sdkJNI.ResultSet_IsNULL(swigCPtr, this, index);
  }

  public boolean GetBool(int index) {
    return sql_router_sdkJNI.ResultSet_GetBool(swigCPtr, this, index);
  }

  public short GetInt16(int index) {
    return sql_router_sdkJNI.ResultSet_GetInt16(swigCPtr, this, index);
  }

  public int GetInt32(int index) {
    return sql_router_sdkJNI.ResultSet_GetInt32(swigCPtr, this, index);
  }

  public long GetInt64(int index) {
    return sql_router_sdkJNI.ResultSet_GetInt64(swigCPtr, this, index);
  }

  public float GetFloat(int index) {
    return sql_router_sdkJNI.ResultSet_GetFloat(swigCPtr, this, index);
  }

  public double GetDouble(int index) {
    return sql_router_sdkJNI.ResultSet_GetDouble(swigCPtr, this, index);
  }

  public String GetString(int index) {
    return sql_router_sdkJNI.ResultSet_GetString(swigCPtr, this, index);
  }

  /**
   * A date comes back as the int yyyymmdd, e.g. 20200520.
   */
  public int GetDate(int index) {
    // 20200520 stands for the twentieth of May 2020.
    return sql_router_sdkJNI.ResultSet_GetDate(swigCPtr, this, index);
  }

  /**
   * Returns the stored long as it is; the tests read back exactly the 1000 and 2000 they inserted.
   */
  public long GetTimestamp(int index) {
    return sql_router_sdkJNI.ResultSet_GetTimestamp(swigCPtr, this, index);
  }

}
