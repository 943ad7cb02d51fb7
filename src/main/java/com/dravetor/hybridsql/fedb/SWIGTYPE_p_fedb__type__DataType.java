/*
 * Opaque holder for a native pointer to the DataType type named in the class; it owns nothing and
 * has no delete.
 */
package com.dravetor.hybridsql.fedb;

public class SWIGTYPE_p_fedb__type__DataType {
  private transient long swigCPtr;

  protected SWIGTYPE_p_fedb__type__DataType(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_fedb__type__DataType() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_fedb__type__DataType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
