/*
 * Opaque handle for a native address with no accessors or release logic; the protected no-argument
 * constructor makes a handle whose address is 0.
 */
package com.dravetor.sql;

public class SWIGTYPE_p_std__vectorT_unsigned_long_long_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_unsigned_long_long_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_unsigned_long_long_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_std__vectorT_unsigned_long_long_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
