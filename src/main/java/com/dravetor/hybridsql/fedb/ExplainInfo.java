/*
 * Reads what a native explain result holds. Each schema getter returns a new Schema that owns what
 * the native call returned, or null for a zero address, and GetPhysicalPlan returns the plan as
 * text. delete frees the native object once and leaves the address at 0, so call nothing else
 * after it.
 */
package com.dravetor.hybridsql.fedb;

/**
 * What Explain tells of a query: the schema of its main table, the schema of its output, and its
 * plan.
 */
public class ExplainInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ExplainInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ExplainInfo obj) {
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
        sql_router_sdkJNI.delete_ExplainInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Schema GetInputSchema() {
    // Passing this along with the address keeps the wrapper reachable, and so not finalized, while
    // the native call runs.
    long cPtr = sql_router_sdkJNI.ExplainInfo_GetInputSchema(swigCPtr, this);
    return (cPtr == 0) ? null : new Schema(cPtr, true);
  }

  public Schema GetOutputSchema() {
    long cPtr = sql_router_sdkJNI.ExplainInfo_GetOutputSchema(swigCPtr, this);
    return (cPtr == 0) ? null : new Schema(cPtr, true);
  }

  public String GetPhysicalPlan() {
    return sql_router_sdkJNI.ExplainInfo_GetPhysicalPlan(swigCPtr, this);
  }

}
