/*
 * Wraps a native scan options record that TableReader.Scan and AsyncScan take; every setter and
 * getter forwards one field straight to native code, and the public constructor allocates a new
 * record that this wrapper owns and hands to delete_ScanOption on delete or finalization.
 */
package com.dravetor.sql;

public class ScanOption {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ScanOption(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScanOption obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A second delete finds swigCPtr at 0 and returns, so an explicit delete followed by finalize
    // releases the record once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native call so no later path passes the same address to
        // delete_ScanOption again.
        swigCMemOwn = false;
        sql_router_sdkJNI.delete_ScanOption(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTs_name(String value) {
    sql_router_sdkJNI.ScanOption_ts_name_set(swigCPtr, this, value);
  }

  public String getTs_name() {
    return sql_router_sdkJNI.ScanOption_ts_name_get(swigCPtr, this);
  }

  public void setIdx_name(String value) {
    sql_router_sdkJNI.ScanOption_idx_name_set(swigCPtr, this, value);
  }

  public String getIdx_name() {
    return sql_router_sdkJNI.ScanOption_idx_name_get(swigCPtr, this);
  }

  public void setLimit(long value) {
    sql_router_sdkJNI.ScanOption_limit_set(swigCPtr, this, value);
  }

  public long getLimit() {
    return sql_router_sdkJNI.ScanOption_limit_get(swigCPtr, this);
  }

  public void setAt_least(long value) {
    sql_router_sdkJNI.ScanOption_at_least_set(swigCPtr, this, value);
  }

  public long getAt_least() {
    return sql_router_sdkJNI.ScanOption_at_least_get(swigCPtr, this);
  }

  public void setProjection(VectorString value) {
    sql_router_sdkJNI.ScanOption_projection_set(swigCPtr, this, VectorString.getCPtr(value), value);
  }

  public VectorString getProjection() {
    long cPtr = sql_router_sdkJNI.ScanOption_projection_get(swigCPtr, this);
    // The returned VectorString does not own its storage, so deleting it only clears its handle; a
    // zero address yields null.
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }

  public ScanOption() {
    this(sql_router_sdkJNI.new_ScanOption(), true);
  }

}
