/*
 * Opaque handle to a native map pointer passed between JNI calls. It keeps only the address and
 * frees nothing. Its no-argument constructor gives address 0, which getCPtr also returns for null.
 */
package com.dravetor.sql;

public class SWIGTYPE_p_std__mapT_unsigned_int_std__vectorT_std__pairT_std__string_unsigned_int_t_t_std__lessT_unsigned_int_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__mapT_unsigned_int_std__vectorT_std__pairT_std__string_unsigned_int_t_t_std__lessT_unsigned_int_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__mapT_unsigned_int_std__vectorT_std__pairT_std__string_unsigned_int_t_t_std__lessT_unsigned_int_t_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__mapT_unsigned_int_std__vectorT_std__pairT_std__string_unsigned_int_t_t_std__lessT_unsigned_int_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
