/*
 * Wraps the native SQL router, the Java entry point for database listing, creation and dropping,
 * DDL, inserts, queries and stored-procedure calls. Most calls take a Status, which is passed by
 * native address alongside the Java object, and return either a boolean or a new wrapper. Any
 * wrapper returned here owns its native object, or the method returns null when native code gives
 * address 0. Request rows and batches built through this class or SQLRequestRowBatch go back into
 * ExecuteSQL, CallProcedure and the batch calls by address.
 */
package com.dravetor.sql;

public class SQLRouter {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected SQLRouter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SQLRouter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        sql_router_sdkJNI.delete_SQLRouter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The boolean is the only returned value, so any database names must come back through the
   * native vector behind dbs.
   */
  public boolean ShowDB(VectorString dbs, Status status) {
    return sql_router_sdkJNI.SQLRouter_ShowDB(swigCPtr, this, VectorString.getCPtr(dbs), dbs, Status.getCPtr(status), status);
  }

  public boolean CreateDB(String db, Status status) {
    return sql_router_sdkJNI.SQLRouter_CreateDB(swigCPtr, this, db, Status.getCPtr(status), status);
  }

  public boolean DropDB(String db, Status status) {
    return sql_router_sdkJNI.SQLRouter_DropDB(swigCPtr, this, db, Status.getCPtr(status), status);
  }

  public boolean ExecuteDDL(String db, String sql, Status status) {
    return sql_router_sdkJNI.SQLRouter_ExecuteDDL(swigCPtr, this, db, sql, Status.getCPtr(status), status);
  }

  /**
   * The three ExecuteInsert overloads send the SQL text alone, one SQLInsertRow, or an
   * SQLInsertRows, and each uses its own native entry point.
   */
  public boolean ExecuteInsert(String db, String sql, Status status) {
    return sql_router_sdkJNI.SQLRouter_ExecuteInsert__SWIG_0(swigCPtr, this, db, sql, Status.getCPtr(status), status);
  }

  public boolean ExecuteInsert(String db, String sql, SQLInsertRow row, Status status) {
    return sql_router_sdkJNI.SQLRouter_ExecuteInsert__SWIG_1(swigCPtr, this, db, sql, SQLInsertRow.getCPtr(row), row, Status.getCPtr(status), status);
  }

  public boolean ExecuteInsert(String db, String sql, SQLInsertRows row, Status status) {
    return sql_router_sdkJNI.SQLRouter_ExecuteInsert__SWIG_2(swigCPtr, this, db, sql, SQLInsertRows.getCPtr(row), row, Status.getCPtr(status), status);
  }

  /**
   * Takes no Status; a 0 address gives null, otherwise the TableReader owns and later frees its
   * native object.
   */
  public TableReader GetTableReader() {
    long cPtr = sql_router_sdkJNI.SQLRouter_GetTableReader(swigCPtr, this);
    return (cPtr == 0) ? null : new TableReader(cPtr, true);
  }

  public ExplainInfo Explain(String db, String sql, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_Explain(swigCPtr, this, db, sql, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new ExplainInfo(cPtr, true);
  }

  /**
   * The returned row is owned by the caller's wrapper, so calling delete on it frees the native
   * memory; null means native code returned 0.
   */
  public SQLRequestRow GetRequestRow(String db, String sql, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_GetRequestRow(swigCPtr, this, db, sql, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new SQLRequestRow(cPtr, true);
  }

  public SQLRequestRow GetRequestRowByProcedure(String db, String sp_name, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_GetRequestRowByProcedure(swigCPtr, this, db, sp_name, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new SQLRequestRow(cPtr, true);
  }

  public SQLInsertRow GetInsertRow(String db, String sql, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_GetInsertRow(swigCPtr, this, db, sql, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new SQLInsertRow(cPtr, true);
  }

  public SQLInsertRows GetInsertRows(String db, String sql, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_GetInsertRows(swigCPtr, this, db, sql, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new SQLInsertRows(cPtr, true);
  }

  /**
   * A null row is sent as address 0; the overload below omits the row altogether and calls a
   * different native entry point.
   */
  public ResultSet ExecuteSQL(String db, String sql, SQLRequestRow row, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_ExecuteSQL__SWIG_0(swigCPtr, this, db, sql, SQLRequestRow.getCPtr(row), row, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new ResultSet(cPtr, true);
  }

  public ResultSet ExecuteSQL(String db, String sql, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_ExecuteSQL__SWIG_1(swigCPtr, this, db, sql, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new ResultSet(cPtr, true);
  }

  /**
   * The batch is passed by address via SQLRequestRowBatch.getCPtr, so a null batch arrives as 0.
   */
  public ResultSet ExecuteSQLBatchRequest(String db, String sql, SQLRequestRowBatch row_batch, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_ExecuteSQLBatchRequest(swigCPtr, this, db, sql, SQLRequestRowBatch.getCPtr(row_batch), row_batch, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new ResultSet(cPtr, true);
  }

  /**
   * Takes no Status, so the boolean is the only outcome the caller sees.
   */
  public boolean RefreshCatalog() {
    return sql_router_sdkJNI.SQLRouter_RefreshCatalog(swigCPtr, this);
  }

  public ResultSet CallProcedure(String db, String sp_name, SQLRequestRow row, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_CallProcedure__SWIG_0(swigCPtr, this, db, sp_name, SQLRequestRow.getCPtr(row), row, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new ResultSet(cPtr, true);
  }

  public ResultSet CallSQLBatchRequestProcedure(String db, String sp_name, SQLRequestRowBatch row_batch, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_CallSQLBatchRequestProcedure__SWIG_0(swigCPtr, this, db, sp_name, SQLRequestRowBatch.getCPtr(row_batch), row_batch, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new ResultSet(cPtr, true);
  }

  public ProcedureInfo ShowProcedure(String db, String sp_name, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_ShowProcedure(swigCPtr, this, db, sp_name, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new ProcedureInfo(cPtr, true);
  }

  /**
   * Unlike the overload without timeout_ms, this returns a QueryFuture; timeout_ms crosses JNI
   * unchanged, with no range check on the Java side.
   */
  public QueryFuture CallProcedure(String db, String sp_name, long timeout_ms, SQLRequestRow row, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_CallProcedure__SWIG_1(swigCPtr, this, db, sp_name, timeout_ms, SQLRequestRow.getCPtr(row), row, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new QueryFuture(cPtr, true);
  }

  /**
   * Same split as CallProcedure: the timeout_ms overload yields a QueryFuture, the other a
   * ResultSet.
   */
  public QueryFuture CallSQLBatchRequestProcedure(String db, String sp_name, long timeout_ms, SQLRequestRowBatch row_batch, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_CallSQLBatchRequestProcedure__SWIG_1(swigCPtr, this, db, sp_name, timeout_ms, SQLRequestRowBatch.getCPtr(row_batch), row_batch, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new QueryFuture(cPtr, true);
  }

}
