/*
 * Opaque holder for the native address that TableSet.GetTable returns; the value is stored as
 * given and read back by getCPtr, and nothing here releases it.
 */
package com.dravetor.sql;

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
