/*
 * Wraps a native object whose IsDone and GetResultSet each forward to JNI with the stored address
 * plus this wrapper, which keeps the wrapper reachable during the call. delete frees the native
 * object once, and only when this wrapper owns it; finalize calls delete as a fallback when the
 * garbage collector reclaims the wrapper.
 */
package com.dravetor.hybridsql.fedb;

public class ScanFuture {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ScanFuture(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ScanFuture obj) {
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
                sql_router_sdkJNI.delete_ScanFuture(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public ResultSet GetResultSet(Status status) {
        long cPtr = sql_router_sdkJNI.ScanFuture_GetResultSet(swigCPtr, this, Status.getCPtr(status), status);
        // A native address of 0 becomes null; otherwise the new ResultSet is built with true as
        // its ownership argument.
        return (cPtr == 0) ? null : new ResultSet(cPtr, true);
    }

    public boolean IsDone() {
        return sql_router_sdkJNI.ScanFuture_IsDone(swigCPtr, this);
    }

}
