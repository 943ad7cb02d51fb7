/*
 * Opaque handle to the native set returned by SQLRequestRowBatch.common_column_indices; it stores
 * the address only and never frees it.
 */
package com.dravetor.sql;

public class SWIGTYPE_p_std__setT_size_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__setT_size_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__setT_size_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__setT_size_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
