/*
 * Presents a native vector of strings as a java.util.List: get, set, add, remove and size are
 * routed to private do-methods that each make one native call, so AbstractList's iteration,
 * indexing and bulk operations all act on native storage. Structural changes bump modCount first
 * so AbstractList iterators fail fast, while set leaves it unchanged. Ownership decides whether
 * delete passes the address to delete_VectorString.
 */
package com.dravetor.sql;

public class VectorString extends java.util.AbstractList<String> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorString obj) {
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
        sql_router_sdkJNI.delete_VectorString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }


  public VectorString(String[] initialElements) {
    this();
    // With three elements, reserve(3) runs and then three add calls raise modCount by 3; a null
    // array throws NullPointerException at its length.
    reserve(initialElements.length);

    for (String element : initialElements) {
      add(element);
    }
  }

  /**
   * There is no reserve here because an Iterable has no known size; elements are added one at a
   * time.
   */
  public VectorString(Iterable<String> initialElements) {
    this();
    for (String element : initialElements) {
      add(element);
    }
  }

  public String get(int index) {
    return doGet(index);
  }

  /**
   * set is not a structural change, so modCount stays the same.
   */
  public String set(int index, String e) {
    return doSet(index, e);
  }

  public boolean add(String e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, String e) {
    modCount++;
    doAdd(index, e);
  }

  public String remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public VectorString() {
    this(sql_router_sdkJNI.new_VectorString__SWIG_0(), true);
  }

  public VectorString(VectorString other) {
    // Builds a new owning native vector from other's address; a null other passes 0.
    this(sql_router_sdkJNI.new_VectorString__SWIG_1(VectorString.getCPtr(other), other), true);
  }

  public long capacity() {
    return sql_router_sdkJNI.VectorString_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    sql_router_sdkJNI.VectorString_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return sql_router_sdkJNI.VectorString_isEmpty(swigCPtr, this);
  }

  public void clear() {
    sql_router_sdkJNI.VectorString_clear(swigCPtr, this);
  }

  public VectorString(int count, String value) {
    this(sql_router_sdkJNI.new_VectorString__SWIG_2(count, value), true);
  }

  private int doSize() {
    return sql_router_sdkJNI.VectorString_doSize(swigCPtr, this);
  }

  private void doAdd(String x) {
    sql_router_sdkJNI.VectorString_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, String x) {
    sql_router_sdkJNI.VectorString_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private String doRemove(int index) {
    return sql_router_sdkJNI.VectorString_doRemove(swigCPtr, this, index);
  }

  private String doGet(int index) {
    return sql_router_sdkJNI.VectorString_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String val) {
    return sql_router_sdkJNI.VectorString_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    sql_router_sdkJNI.VectorString_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
