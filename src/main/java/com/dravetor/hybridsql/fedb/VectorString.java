/*
 * Presents a native vector of strings as a java.util List: AbstractList supplies iteration,
 * indexOf, subList and the rest on top of get, set, add, remove, removeRange and size, each
 * forwarding to a private do-method and then to JNI. Structural changes bump modCount so
 * AbstractList's iterators fail fast with ConcurrentModificationException.
 */
package com.dravetor.hybridsql.fedb;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorString extends AbstractList<String> implements RandomAccess {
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
    // The array's length is reserved first, then the elements are appended in order; a null array
    // throws NullPointerException at length.
    reserve(initialElements.length);

    for (String element : initialElements) {
      add(element);
    }
  }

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
   * Replacing an element keeps the size, so modCount is left alone here.
   */
  public String set(int index, String e) {
    return doSet(index, e);
  }

  public boolean add(String e) {
    // Always returns true, as Collection.add requires when the list changes.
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

  /**
   * AbstractList's subList(...).clear() ends up here, so a sub-list is cleared in one native call
   * over a half-open range, e.g. 1 and 3 drop the elements at 1 and 2.
   */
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
    // Copies through native code from other's address; a null other passes address 0.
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
