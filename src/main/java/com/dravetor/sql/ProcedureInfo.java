/*
 * Reads a stored procedure's description from a native object. Three getters return its database,
 * its name and its SQL text. Two return its input and output schemas as new Schema wrappers that
 * own their native objects, or null when the native call gives a zero address.
 */
package com.dravetor.sql;

/**
 * A stored procedure as ShowProcedure gives it. Constant parameters report IsConstant in the input
 * schema.
 */
public class ProcedureInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ProcedureInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ProcedureInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free and the address is zeroed after it, so this runs
   * at most once per native object even when finalize calls it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        sql_router_sdkJNI.delete_ProcedureInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String GetDbName() {
    return sql_router_sdkJNI.ProcedureInfo_GetDbName(swigCPtr, this);
  }

  public String GetSpName() {
    return sql_router_sdkJNI.ProcedureInfo_GetSpName(swigCPtr, this);
  }

  public String GetSql() {
    return sql_router_sdkJNI.ProcedureInfo_GetSql(swigCPtr, this);
  }

  public Schema GetInputSchema() {
    long cPtr = sql_router_sdkJNI.ProcedureInfo_GetInputSchema(swigCPtr, this);
    return (cPtr == 0) ? null : new Schema(cPtr, true);
  }

  public Schema GetOutputSchema() {
    long cPtr = sql_router_sdkJNI.ProcedureInfo_GetOutputSchema(swigCPtr, this);
    return (cPtr == 0) ? null : new Schema(cPtr, true);
  }

}
