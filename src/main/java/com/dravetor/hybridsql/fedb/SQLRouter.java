/*
 * Java side of the native SQL router: every method forwards swigCPtr, this and its arguments to
 * sql_router_sdkJNI. Methods returning boolean hand back the native result as is. Methods
 * returning an object turn a 0 address into null, and otherwise wrap it as owned, so the caller
 * frees it with delete or leaves that to finalize. Most methods take a Status, passed as an
 * address together with the object. GetRequestRow and GetRequestRowByProcedure produce the
 * SQLRequestRow objects that ExecuteSQL and CallProcedure accept.
 */
package com.dravetor.hybridsql.fedb;

public class SQLRouter {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  /**
   * Only this protected constructor builds instances; there is no public one, so routers come from
   * code in this package.
   */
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

  /**
   * Frees the native router at most once, clearing the ownership flag before the native delete and
   * zeroing the address after it.
   */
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
   * dbs and status go over as addresses with their Java objects; a null one becomes 0.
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
   * The three ExecuteInsert overloads reach separate native entry points: SQL text only, one
   * SQLInsertRow, or an SQLInsertRows set.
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
   * Takes no Status; a 0 address is reported only as null.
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
   * Each call wraps a fresh owned row, so repeated calls create separate native rows that each
   * need freeing.
   */
  public SQLRequestRow GetRequestRow(String db, String sql, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_GetRequestRow(swigCPtr, this, db, sql, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new SQLRequestRow(cPtr, true);
  }

  public SQLRequestRow GetRequestRowByProcedure(String db, String sp_name, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_GetRequestRowByProcedure(swigCPtr, this, db, sp_name, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new SQLRequestRow(cPtr, true);
  }

  /**
   * Like GetRequestRow but yields an owned SQLInsertRow, the type the second ExecuteInsert
   * overload takes.
   */
  public SQLInsertRow GetInsertRow(String db, String sql, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_GetInsertRow(swigCPtr, this, db, sql, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new SQLInsertRow(cPtr, true);
  }

  public SQLInsertRows GetInsertRows(String db, String sql, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_GetInsertRows(swigCPtr, this, db, sql, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new SQLInsertRows(cPtr, true);
  }

  /**
   * With a request row; the overload below runs the SQL without one, through a different native
   * entry point.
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
   * Takes a whole SQLRequestRowBatch instead of one row; the result is an owned ResultSet or null.
   */
  public ResultSet ExecuteSQLBatchRequest(String db, String sql, SQLRequestRowBatch row_batch, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_ExecuteSQLBatchRequest(swigCPtr, this, db, sql, SQLRequestRowBatch.getCPtr(row_batch), row_batch, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new ResultSet(cPtr, true);
  }

  /**
   * Takes no arguments and no Status; the boolean is the only report of the outcome.
   */
  public boolean RefreshCatalog() {
    return sql_router_sdkJNI.SQLRouter_RefreshCatalog(swigCPtr, this);
  }

  /**
   * Returns a ResultSet directly; the overload with timeout_ms returns a QueryFuture instead.
   */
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
   * timeout_ms is passed through unchanged, and the result is an owned QueryFuture, or null for a
   * 0 address.
   */
  public QueryFuture CallProcedure(String db, String sp_name, long timeout_ms, SQLRequestRow row, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_CallProcedure__SWIG_1(swigCPtr, this, db, sp_name, timeout_ms, SQLRequestRow.getCPtr(row), row, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new QueryFuture(cPtr, true);
  }

  public QueryFuture CallSQLBatchRequestProcedure(String db, String sp_name, long timeout_ms, SQLRequestRowBatch row_batch, Status status) {
    long cPtr = sql_router_sdkJNI.SQLRouter_CallSQLBatchRequestProcedure__SWIG_1(swigCPtr, this, db, sp_name, timeout_ms, SQLRequestRowBatch.getCPtr(row_batch), row_batch, Status.getCPtr(status), status);
    return (cPtr == 0) ? null : new QueryFuture(cPtr, true);
  }

}
