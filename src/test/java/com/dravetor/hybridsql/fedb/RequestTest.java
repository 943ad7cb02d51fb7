/*
 * Tests prepared inserts, Explain and request-mode queries on table t. The appends here show its
 * columns are c1 string, c2 bigint and c3 timestamp. Its helpers fill t with two rows, build
 * request rows for WINDOW, fill unbuilt insert rows and count stored rows, and ProcedureScanTest
 * reuses them. Most checks compare a window sum worked out from those two rows with what the
 * router returns.
 */
package com.dravetor.hybridsql.fedb;

import static com.dravetor.hybridsql.fedb.SQLRouterTest.assertFails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RequestTest {
  /**
   * For each row, sums c2 over that row and up to two earlier rows with the same c1, ordered by
   * c3.
   */
  static final String WINDOW = "SELECT c1, sum(c2) OVER w AS s FROM t"
      + " WINDOW w AS (PARTITION BY c1 ORDER BY c3 ROWS BETWEEN 2 PRECEDING AND CURRENT ROW)";
  /**
   * The three holes take c1, c2 and c3 in table order, which is the order fill appends them.
   */
  static final String INSERT = "INSERT INTO t VALUES (?, ?, ?)";

  /** A router whose table t holds ('a', 10, 1000) and ('a', 20, 2000). */
  static SQLRouter filled() {
    SQLRouter router = SQLRouterTest.router();
    Status status = new Status();
    assertTrue(router.ExecuteInsert("db", "INSERT INTO t VALUES ('a', 10, 1000)", status));
    assertTrue(router.ExecuteInsert("db", "INSERT INTO t VALUES ('a', 20, 2000)", status));
    return router;
  }

  static SQLRequestRow requestRow(SQLRouter router, String c1, long c2, long c3) {
    SQLRequestRow row = router.GetRequestRow("db", WINDOW, new Status());
    // Init gets c1.length() because c1 is the only string value.
    assertTrue(row.Init(c1.length()) && row.AppendString(c1) && row.AppendInt64(c2) && row.AppendTimestamp(c3));
    assertTrue(row.Build());
    return row;
  }

  /**
   * Build is left to the caller, so a test can keep a row unbuilt.
   */
  static SQLInsertRow fill(SQLInsertRow row, long n) {
    assertTrue(row.Init(1) && row.AppendString("a") && row.AppendInt64(n) && row.AppendTimestamp(n));
    return row;
  }

  /**
   * Counts the rows stored in t, to show which calls store rows and which do not.
   */
  static int count(SQLRouter router) {
    return router.ExecuteSQL("db", "SELECT * FROM t", new Status()).Size();
  }

  @Test
  public void preparedInsertBindsItsHoles() {
    SQLRouter router = SQLRouterTest.router();
    Status status = new Status();
    // The holes are c3 and then c1, following the column list; c2 is fixed at 5.
    String sql = "INSERT INTO t (c3, c1, c2) VALUES (?, ?, 5)";
    SQLInsertRow row = router.GetInsertRow("db", sql, status);
    assertTrue(row.Init(2));
    // Refused, because the first hole is the timestamp c3; the failed append leaves that hole for
    // the next line to fill.
    assertFalse(row.AppendInt64(1000));
    assertTrue(row.AppendTimestamp(1000));
    // NULL is refused for c1, and the next append fills that hole.
    assertFalse(row.AppendNULL());
    assertTrue(row.AppendString("ab"));
    assertTrue(row.Build());
    assertTrue(router.ExecuteInsert("db", sql, row, status));
    ResultSet rs = router.ExecuteSQL("db", "SELECT c1, c2, c3 FROM t", status);
    assertTrue(rs.Next());
    assertEquals("ab", rs.GetString(0));
    assertEquals(5L, rs.GetInt64(1));
    assertEquals(1000L, rs.GetTimestamp(2));
  }

  @Test
  public void buildNeedsEveryHoleAndTheStringLength() {
    SQLRouter router = SQLRouterTest.router();
    Status status = new Status();
    SQLInsertRow row = router.GetInsertRow("db", INSERT, status);
    // Only two of the three holes are filled.
    assertTrue(row.Init(1) && row.AppendString("a") && row.AppendInt64(1));
    assertFalse(row.Build());
    // A row whose Build failed cannot be inserted.
    assertFails(router.ExecuteInsert("db", INSERT, row, status), status);
    // Init starts the row again. "ab" is 2 characters but Init said 1; the append accepts it and
    // only Build rejects it.
    assertTrue(row.Init(1) && row.AppendString("ab") && row.AppendInt64(1) && row.AppendTimestamp(1));
    assertFalse(row.Build());
    assertEquals(0, count(router));
  }

  @Test
  public void insertRowsInsertsAllOrNone() {
    SQLRouter router = SQLRouterTest.router();
    Status status = new Status();
    SQLInsertRows rows = router.GetInsertRows("db", INSERT, status);
    // The first row is built and the second is not, yet GetCnt counts both.
    assertTrue(fill(rows.NewRow(), 1).Build());
    SQLInsertRow last = fill(rows.NewRow(), 2);
    assertEquals(2, rows.GetCnt());
    // One unbuilt row makes the whole insert fail, and none of the rows is stored.
    assertFails(router.ExecuteInsert("db", INSERT, rows, status), status);
    assertEquals(0, count(router));
    assertTrue(last.Build());
    assertTrue(router.ExecuteInsert("db", INSERT, rows, status));
    assertEquals(2, count(router));
  }

  @Test
  public void explainGivesSchemasAndPlan() {
    SQLRouter router = SQLRouterTest.router();
    Status status = new Status();
    ExplainInfo info = router.Explain("db", "SELECT c1, c2 + 1 AS n FROM t", status);
    // The input schema has all three columns of t, though the query reads only c1 and c2.
    assertEquals(3, info.GetInputSchema().GetColumnCnt());
    Schema out = info.GetOutputSchema();
    assertEquals(2, out.GetColumnCnt());
    assertEquals("n", out.GetColumnName(1));
    // c2 + 1, with c2 a bigint, gives an Int64 column.
    assertEquals(DataType.kTypeInt64, out.GetColumnType(1));
    assertTrue(info.GetPhysicalPlan().contains("SELECT"));
    assertNull(router.Explain("db", "SELECT * FROM missing", status));
    assertFails(false, status);
  }

  @Test
  public void requestModeComputesOverTheStoredRows() {
    SQLRouter router = filled();
    Status status = new Status();
    SQLRequestRow row = requestRow(router, "a", 30, 3000);
    assertTrue(row.OK());
    // GetRow gives the appended values joined by commas.
    assertEquals("a,30,3000", row.GetRow());
    assertFalse(row.GetRecordVal("c1", null));
    ResultSet rs = router.ExecuteSQL("db", WINDOW, row, status);
    assertEquals(1, rs.Size());
    assertTrue(rs.Next());
    assertEquals("a", rs.GetString(0));
    // 60 is 10 + 20 from the stored rows plus 30 from the request.
    assertEquals(60L, rs.GetInt64(1));
    // Only the request row is computed, and its c2 of 5 fails the filter, so the stored row with
    // c2 = 20 is not output.
    rs = router.ExecuteSQL("db", "SELECT c2 FROM t WHERE c2 > 15", requestRow(router, "a", 5, 3000), status);
    assertEquals(0, rs.Size());
    // Request rows are not stored.
    assertEquals(2, count(router));
    assertNull(router.GetRequestRow("db", "SELECT * FROM missing", status));
    assertFails(false, status);
  }

  @Test
  public void batchRequestGivesARowPerRequest() {
    SQLRouter router = filled();
    Status status = new Status();
    Schema schema = router.GetRequestRow("db", WINDOW, status).GetSchema();
    ColumnIndicesSet common = new ColumnIndicesSet(schema);
    // Column 0, c1, is made common, so the rows of the batch share its value.
    common.AddCommonColumnIdx(0);
    SQLRequestRowBatch batch = new SQLRequestRowBatch(schema, common);
    // A row that was never built is refused.
    assertFalse(batch.AddRow(router.GetRequestRow("db", WINDOW, status)));
    assertTrue(batch.AddRow(requestRow(router, "a", 30, 3000)));
    assertTrue(batch.AddRow(requestRow(router, "a", 1, 2500)));
    // Refused: its c1 is 'b', while the common value is 'a'.
    assertFalse(batch.AddRow(requestRow(router, "b", 1, 3000)));
    assertEquals(2, batch.Size());
    assertNotNull(batch.GetCommonSlice());
    // Non-common slices are indexed by row, so with two rows index 1 exists and index 2 gives
    // null.
    assertNotNull(batch.GetNonCommonSlice(1));
    assertNull(batch.GetNonCommonSlice(2));
    ResultSet rs = router.ExecuteSQLBatchRequest("db", WINDOW, batch, status);
    assertEquals(2, rs.Size());
    assertTrue(rs.Next());
    assertEquals(60L, rs.GetInt64(1));
    assertTrue(rs.Next());
    // 31 is 10 + 20 from the stored rows at or before 2500, plus 1. The other request, at 3000,
    // comes after 2500 and is not counted.
    assertEquals(31L, rs.GetInt64(1));
    batch.Clear();
    assertEquals(0, batch.Size());
    // Clear removes the common slice as well as the rows.
    assertNull(batch.GetCommonSlice());
  }

  @Test
  public void catalogIsAlwaysCurrent() {
    // A refresh on a newly made router succeeds.
    assertTrue(SQLRouterTest.router().RefreshCatalog());
  }
}
