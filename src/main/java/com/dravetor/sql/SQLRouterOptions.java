/*
 * Wraps a native options record whose fields are read and written one at a time through getter and
 * setter pairs that call straight into JNI. Nothing is cached in Java, so each get reflects the
 * native field at that moment. Values take effect only when the native object is handed on
 * elsewhere. Memory is released by delete or finalize when this wrapper owns it.
 */
package com.dravetor.sql;

public class SQLRouterOptions {
  private transient long swigCPtr;
  /**
   * Protected rather than private, and the class has no swigSetCMemOwn, so only subclasses or
   * same-package code can change ownership, by writing this field directly.
   */
  protected transient boolean swigCMemOwn;

  protected SQLRouterOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SQLRouterOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * After this runs, the address is 0, and every later getter or setter passes 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        sql_router_sdkJNI.delete_SQLRouterOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The string is handed to native code on every set; Java keeps no copy of it.
   */
  public void setZk_cluster(String value) {
    sql_router_sdkJNI.SQLRouterOptions_zk_cluster_set(swigCPtr, this, value);
  }

  public String getZk_cluster() {
    return sql_router_sdkJNI.SQLRouterOptions_zk_cluster_get(swigCPtr, this);
  }

  public void setZk_path(String value) {
    sql_router_sdkJNI.SQLRouterOptions_zk_path_set(swigCPtr, this, value);
  }

  public String getZk_path() {
    return sql_router_sdkJNI.SQLRouterOptions_zk_path_get(swigCPtr, this);
  }

  public void setEnable_debug(boolean value) {
    sql_router_sdkJNI.SQLRouterOptions_enable_debug_set(swigCPtr, this, value);
  }

  public boolean getEnable_debug() {
    return sql_router_sdkJNI.SQLRouterOptions_enable_debug_get(swigCPtr, this);
  }

  /**
   * The timeout and cache-size values are Java longs passed through unchanged; the Java side
   * checks neither range nor sign.
   */
  public void setSession_timeout(long value) {
    sql_router_sdkJNI.SQLRouterOptions_session_timeout_set(swigCPtr, this, value);
  }

  public long getSession_timeout() {
    return sql_router_sdkJNI.SQLRouterOptions_session_timeout_get(swigCPtr, this);
  }

  public void setMax_sql_cache_size(long value) {
    sql_router_sdkJNI.SQLRouterOptions_max_sql_cache_size_set(swigCPtr, this, value);
  }

  public long getMax_sql_cache_size() {
    return sql_router_sdkJNI.SQLRouterOptions_max_sql_cache_size_get(swigCPtr, this);
  }

  public void setRequest_timeout(long value) {
    sql_router_sdkJNI.SQLRouterOptions_request_timeout_set(swigCPtr, this, value);
  }

  public long getRequest_timeout() {
    return sql_router_sdkJNI.SQLRouterOptions_request_timeout_get(swigCPtr, this);
  }

  /**
   * Creates a fresh native options object that this wrapper owns and frees on delete.
   */
  public SQLRouterOptions() {
    this(sql_router_sdkJNI.new_SQLRouterOptions(), true);
  }

}
