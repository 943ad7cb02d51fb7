/*
 * Opaque holder for a native address returned by TableSet.GetTable; the constructor ignores its
 * flag, nothing is freed, and getCPtr maps null to 0.
 */
package com.dravetor.hybridsql.fedb;

public class SWIGTYPE_p_std__shared_ptrT_hybridse__sdk__Table_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__shared_ptrT_hybridse__sdk__Table_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__shared_ptrT_hybridse__sdk__Table_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__shared_ptrT_hybridse__sdk__Table_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
