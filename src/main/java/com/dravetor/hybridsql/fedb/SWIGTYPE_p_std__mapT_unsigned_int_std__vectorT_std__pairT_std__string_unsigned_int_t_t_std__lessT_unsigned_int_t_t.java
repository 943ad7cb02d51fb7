/*
 * Opaque holder for a native pointer to the map type spelled out in the class name; it has no
 * methods besides getCPtr and never frees what it points to.
 */
package com.dravetor.hybridsql.fedb;

public class SWIGTYPE_p_std__mapT_unsigned_int_std__vectorT_std__pairT_std__string_unsigned_int_t_t_std__lessT_unsigned_int_t_t {
  private transient long swigCPtr;

  /**
   * futureUse is accepted but ignored, so ownership is never recorded for this type.
   */
  protected SWIGTYPE_p_std__mapT_unsigned_int_std__vectorT_std__pairT_std__string_unsigned_int_t_t_std__lessT_unsigned_int_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Leaves the address at 0, the same value getCPtr gives for a null holder.
   */
  protected SWIGTYPE_p_std__mapT_unsigned_int_std__vectorT_std__pairT_std__string_unsigned_int_t_t_std__lessT_unsigned_int_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__mapT_unsigned_int_std__vectorT_std__pairT_std__string_unsigned_int_t_t_std__lessT_unsigned_int_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
