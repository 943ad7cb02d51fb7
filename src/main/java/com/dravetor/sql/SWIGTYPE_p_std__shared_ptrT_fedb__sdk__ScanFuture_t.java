/*
 * Opaque holder for the native address that TableReader.AsyncScan returns; it stores the value as
 * given and gives it back through getCPtr, never releasing it.
 */
package com.dravetor.sql;

public class SWIGTYPE_p_std__shared_ptrT_fedb__sdk__ScanFuture_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__shared_ptrT_fedb__sdk__ScanFuture_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__shared_ptrT_fedb__sdk__ScanFuture_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__shared_ptrT_fedb__sdk__ScanFuture_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
