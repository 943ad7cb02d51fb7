/*
 * Wraps a native status record holding an integer code and a message; instances are passed into
 * native calls such as scans, and both fields are read and written through native accessors.
 */
package com.dravetor.sql;

public class Status {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Status(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Status obj) {
    // A null Status becomes address 0 when handed to native calls.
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
        sql_router_sdkJNI.delete_Status(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Status() {
    this(sql_router_sdkJNI.new_Status__SWIG_0(), true);
  }

  /**
   * Builds an owning record already set to the given code and message.
   */
  public Status(int status_code, String msg_str) {
    this(sql_router_sdkJNI.new_Status__SWIG_1(status_code, msg_str), true);
  }

  public void setCode(int value) {
    sql_router_sdkJNI.Status_code_set(swigCPtr, this, value);
  }

  public int getCode() {
    return sql_router_sdkJNI.Status_code_get(swigCPtr, this);
  }

  public void setMsg(String value) {
    sql_router_sdkJNI.Status_msg_set(swigCPtr, this, value);
  }

  public String getMsg() {
    return sql_router_sdkJNI.Status_msg_get(swigCPtr, this);
  }

}
