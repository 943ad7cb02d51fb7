/*
 * Holds scan settings in a native object and exposes idx_name, limit, at_least and projection
 * through get/set pairs, each forwarding to a JNI call with the stored address. TableReader.Scan
 * and AsyncScan take it by address, and once delete has run, getCPtr yields 0 for it.
 */
package com.dravetor.hybridsql.fedb;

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

    /**
     * Runs the native free at most once: the owner flag is cleared before freeing and the address
     * is zeroed afterwards, so a second call, or the finalizer later, finds 0 and does nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                sql_router_sdkJNI.delete_ScanOption(swigCPtr);
            }
            swigCPtr = 0;
        }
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
        // The returned vector is built with ownership false, so deleting it never frees the native
        // vector behind this option.
        return (cPtr == 0) ? null : new VectorString(cPtr, false);
    }

    public ScanOption() {
        this(sql_router_sdkJNI.new_ScanOption(), true);
    }

}
