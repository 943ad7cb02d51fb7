/*
 * Tests stored procedures, query futures and table scans, reusing table t as RequestTest.filled
 * leaves it, holding ('a', 10, 1000) and ('a', 20, 2000). A procedure wraps RequestTest.WINDOW
 * with parameters that match t's columns. call builds the request row ('a', 30, 3000) for it, and
 * sumOfOnlyRow reads back the one output row, whose window sum is 10 + 20 + 30 = 60. Scans read
 * the rows of one key through an index, newest first, bounded by a start time and an end time.
 */
package com.dravetor.sql;

import static com.dravetor.sql.SQLRouterTest.assertFails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProcedureScanTest {
  /**
   * CONST marks c1 as a constant input; the three parameters follow t's column order, which is the
   * order request rows are filled in.
   */
  static final String PARAMS = " (CONST c1 string, c2 bigint, c3 timestamp) BEGIN ";
  /** The window query, made slow by a subquery that H2 computes once per call. */
  static final String SLOW = RequestTest.WINDOW.replace(" WINDOW", " WHERE (SELECT SUM(\"X\") FROM SYSTEM_RANGE(1, 1000000)) > 0 WINDOW");

  static SQLRequestRow call(SQLRouter router, String sp) {
    SQLRequestRow row = router.GetRequestRowByProcedure("db", sp, new Status());
    // Init(1) gives the total byte length of the row's string values, here the single byte of "a".
    assertTrue(row.Init(1) && row.AppendString("a") && row.AppendInt64(30) && row.AppendTimestamp(3000));
    assertTrue(row.Build());
    return row;
  }

  static long sumOfOnlyRow(ResultSet rs) {
    assertEquals(1, rs.Size());
    assertTrue(rs.Next());
    assertEquals("a", rs.GetString(0));
    // Column 1 is the window sum s.
    return rs.GetInt64(1);
  }

  @Test
  public void procedureCallsComputeAsRequestMode() {
    SQLRouter router = RequestTest.filled();
    Status status = new Status();
    assertTrue(router.ExecuteDDL("db", "CREATE PROCEDURE sp" + PARAMS + RequestTest.WINDOW + "; END", status));
    ProcedureInfo info = router.ShowProcedure("db", "sp", status);
    assertEquals("db", info.GetDbName());
    assertEquals("sp", info.GetSpName());
    assertEquals(RequestTest.WINDOW, info.GetSql());
    Schema in = info.GetInputSchema();
    assertTrue(in.IsConstant(0));
    assertFalse(in.IsConstant(1));
    assertEquals("s", info.GetOutputSchema().GetColumnName(1));
    SQLRequestRow row = call(router, "sp");
    // The same row serves the plain call, the timed call through its future and both batch calls;
    // each is expected to give 60.
    assertEquals(60, sumOfOnlyRow(router.CallProcedure("db", "sp", row, status)));
    assertEquals(60, sumOfOnlyRow(router.CallProcedure("db", "sp", 5000, row, status).GetResultSet(status)));
    // The ColumnIndicesSet is left empty, so the batch has no common columns.
    SQLRequestRowBatch batch = new SQLRequestRowBatch(in, new ColumnIndicesSet(in));
    assertTrue(batch.AddRow(row));
    assertEquals(60, sumOfOnlyRow(router.CallSQLBatchRequestProcedure("db", "sp", batch, status)));
    assertEquals(60, sumOfOnlyRow(router.CallSQLBatchRequestProcedure("db", "sp", 5000, batch, status).GetResultSet(status)));
    // Procedure calls only compute: t still holds just its two stored rows.
    assertEquals(2, RequestTest.count(router));
  }

  @Test
  public void unknownProcedureGivesNull() {
    SQLRouter router = SQLRouterTest.router();
    Status status = new Status();
    assertNull(router.ShowProcedure("db", "nosp", status));
    // assertFails(false, ...) checks only the status here, since these calls return objects rather
    // than booleans.
    assertFails(false, status);
    assertNull(router.GetRequestRowByProcedure("db", "nosp", status));
    // A fresh, unbuilt row is passed; with the procedure unknown, the call is expected to give
    // null rather than a future.
    assertNull(router.CallProcedure("db", "nosp", 1000, new SQLRequestRow(), status));
    assertFails(false, status);
  }

  @Test
  public void queryFutureWaitsForItsResultUpToItsTimeout() {
    SQLRouter router = RequestTest.filled();
    Status status = new Status();
    assertTrue(router.ExecuteDDL("db", "CREATE PROCEDURE slow" + PARAMS + SLOW + " END", status));
    QueryFuture future = router.CallProcedure("db", "slow", 60000, call(router, "slow"), status);
    // With a 60-second timeout, the slow subquery keeps the future pending right after the call
    // returns.
    assertFalse(future.IsDone());
    assertEquals(60, sumOfOnlyRow(future.GetResultSet(status)));
    assertTrue(future.IsDone());
    // A 1 ms timeout runs out before the slow query ends, so GetResultSet gives null and a failing
    // status.
    assertNull(router.CallProcedure("db", "slow", 1, call(router, "slow"), status).GetResultSet(status));
    assertFails(false, status);
  }

  @Test
  public void scanGivesTheKeysRowsNewestFirst() {
    TableReader reader = RequestTest.filled().GetTableReader();
    Status status = new Status();
    ScanOption option = new ScanOption();
    // Start time 2500 and end time 0 take both rows of key a, newest first: 2000, then 1000.
    ResultSet rs = reader.Scan("db", "t", "a", 2500, 0, option, status);
    assertEquals(2, rs.Size());
    assertTrue(rs.Next());
    assertEquals(2000, rs.GetTimestamp(2));
    assertTrue(rs.Next());
    assertEquals(1000, rs.GetTimestamp(2));
    // End time 1500 stops the scan before the row at 1000, leaving one row; at_least 2 then forces
    // that row in as well.
    assertEquals(1, reader.Scan("db", "t", "a", 2500, 1500, option, status).Size());
    option.setAt_least(2);
    assertEquals(2, reader.Scan("db", "t", "a", 2500, 1500, option, status).Size());
    option.setLimit(1);
    // limit 1 caps the result even while at_least is 2.
    assertEquals(1, reader.Scan("db", "t", "a", 2500, 0, option, status).Size());
    assertEquals(0, reader.Scan("db", "t", "b", 2500, 0, option, status).Size());
    // The future is rebuilt as a ScanFuture from its raw pointer, with true giving the new wrapper
    // ownership; limit 1 still holds, so only the 2000 row comes back.
    long address = SWIGTYPE_p_std__shared_ptrT_fedb__sdk__ScanFuture_t.getCPtr(reader.AsyncScan("db", "t", "a", 2500, 0, option, 5000, status));
    rs = new ScanFuture(address, true).GetResultSet(status);
    assertTrue(rs.Next());
    assertEquals(2000, rs.GetTimestamp(2));
    assertFalse(rs.Next());
  }

  @Test
  public void scanPicksTheIndexAndColumnsAsked() {
    SQLRouter router = SQLRouterTest.router();
    Status status = new Status();
    assertTrue(router.ExecuteDDL("db", "CREATE TABLE u (k string, v string, t1 timestamp, t2 timestamp,"
        + " INDEX(KEY=k, TS=t1), INDEX(KEY=k, TS=t2), INDEX(KEY=v, TS=t1))", status));
    // Row x has t1 1 and t2 20, row y has t1 2 and t2 10, so which row is newest depends on the
    // time column chosen.
    assertTrue(router.ExecuteInsert("db", "INSERT INTO u VALUES ('a', 'x', 1, 20), ('a', 'y', 2, 10)", status));
    TableReader reader = router.GetTableReader();
    ScanOption option = new ScanOption();
    option.setProjection(new VectorString(new String[] {"v"}));
    // With no index named, the first index (k, t1) is used: y has the larger t1 and comes first,
    // and the projection keeps only v.
    ResultSet rs = reader.Scan("db", "u", "a", 100, 0, option, status);
    assertEquals(1, rs.GetSchema().GetColumnCnt());
    assertTrue(rs.Next());
    assertEquals("y", rs.GetString(0));
    // Choosing t2 as the time column picks index (k, t2), where x, with t2 20, is newest.
    option.setTs_name("t2");
    rs = reader.Scan("db", "u", "a", 100, 0, option, status);
    assertTrue(rs.Next());
    assertEquals("x", rs.GetString(0));
    // The index is named by its key column, and an empty ts name accepts any time column, so key
    // 'y' on v finds one row.
    option.setIdx_name("v");
    option.setTs_name("");
    assertEquals(1, reader.Scan("db", "u", "y", 100, 0, option, status).Size());
    // No index has key t1, so the scan gives null and a failing status.
    option.setIdx_name("t1");
    assertNull(reader.Scan("db", "u", "a", 100, 0, option, status));
    assertFails(false, status);
    assertNull(reader.Scan("db", "missing", "a", 100, 0, new ScanOption(), status));
  }
}
