/*
 * Holds a raw native address as an opaque handle with no methods of its own; it frees nothing, and
 * getCPtr maps a null handle to 0.
 */
package com.dravetor.hybridsql.fedb;

public class SWIGTYPE_p_std__shared_ptrT_fedb__nameserver__TableInfo_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__shared_ptrT_fedb__nameserver__TableInfo_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__shared_ptrT_fedb__nameserver__TableInfo_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__shared_ptrT_fedb__nameserver__TableInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
