/*
 * Presents a native vector of integer values as a List of Long; each List operation is routed to a
 * private do-method that makes one native call, with elements unboxed to long on the way in.
 * Structural changes increment modCount before the native call so AbstractList iterators detect
 * concurrent modification.
 */
package com.dravetor.sql;

public class VectorUint32 extends java.util.AbstractList<Long> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorUint32(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorUint32 obj) {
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
        sql_router_sdkJNI.delete_VectorUint32(swigCPtr);
      }
      swigCPtr = 0;
    }
  }


  public VectorUint32(long[] initialElements) {
    this();
    // For a two-element array, reserve(2) runs and then two add calls raise modCount by 2.
    reserve(initialElements.length);

    for (long element : initialElements) {
      add(element);
    }
  }

  public VectorUint32(Iterable<Long> initialElements) {
    this();
    // Unboxing each Long to long means a null element throws NullPointerException, after any
    // earlier elements were already added.
    for (long element : initialElements) {
      add(element);
    }
  }

  public Long get(int index) {
    // The long from native code is boxed into a Long, so the result is never null.
    return doGet(index);
  }

  public Long set(int index, Long e) {
    return doSet(index, e);
  }

  /**
   * A null Long throws NullPointerException when it is unboxed for doAdd, after modCount has
   * already been incremented.
   */
  public boolean add(Long e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Long e) {
    modCount++;
    doAdd(index, e);
  }

  public Long remove(int index) {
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

  public VectorUint32() {
    this(sql_router_sdkJNI.new_VectorUint32__SWIG_0(), true);
  }

  public VectorUint32(VectorUint32 other) {
    // Builds a new owning native vector from other's address; a null other passes 0.
    this(sql_router_sdkJNI.new_VectorUint32__SWIG_1(VectorUint32.getCPtr(other), other), true);
  }

  public long capacity() {
    return sql_router_sdkJNI.VectorUint32_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    sql_router_sdkJNI.VectorUint32_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return sql_router_sdkJNI.VectorUint32_isEmpty(swigCPtr, this);
  }

  public void clear() {
    sql_router_sdkJNI.VectorUint32_clear(swigCPtr, this);
  }

  public VectorUint32(int count, long value) {
    this(sql_router_sdkJNI.new_VectorUint32__SWIG_2(count, value), true);
  }

  private int doSize() {
    return sql_router_sdkJNI.VectorUint32_doSize(swigCPtr, this);
  }

  private void doAdd(long x) {
    sql_router_sdkJNI.VectorUint32_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, long x) {
    sql_router_sdkJNI.VectorUint32_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private long doRemove(int index) {
    return sql_router_sdkJNI.VectorUint32_doRemove(swigCPtr, this, index);
  }

  private long doGet(int index) {
    return sql_router_sdkJNI.VectorUint32_doGet(swigCPtr, this, index);
  }

  private long doSet(int index, long val) {
    return sql_router_sdkJNI.VectorUint32_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    sql_router_sdkJNI.VectorUint32_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
