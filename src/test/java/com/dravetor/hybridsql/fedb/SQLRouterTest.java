/*
 * Tests the SQL router's cluster connection, database and table management, and plain inserts and
 * queries, each against a cluster reached at localhost:2181. Helpers build the fixture. connect
 * makes a router from a ZooKeeper address and path, and router gives one on a fresh path with
 * database db and table t already created. assertFails checks that a call returned false and left
 * a nonzero status code. Each test that needs a cluster starts from router() or connect, so tests
 * share no databases unless they share a path, and the last test uses only value types and needs
 * no cluster.
 */
package com.dravetor.hybridsql.fedb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class SQLRouterTest {
  /**
   * Table t keys its only index on c1 with c3 as its time column; creating it a second time in the
   * same database is expected to fail.
   */
  static final String TABLE = "CREATE TABLE t (c1 string NOT NULL, c2 bigint, c3 timestamp, INDEX(KEY=c1, TS=c3))";

  static SQLRouter connect(String path) {
    SQLRouterOptions options = new SQLRouterOptions();
    options.setZk_cluster("localhost:2181");
    options.setZk_path(path);
    return sql_router_sdk.NewClusterSQLRouter(options);
  }

  /** A router on a cluster of its own, holding database db with table t. */
  static SQLRouter router() {
    // System.nanoTime makes the path differ on each call, so each router sees a cluster with no
    // databases and CreateDB("db") cannot clash with another test's.
    SQLRouter router = connect("/test/" + System.nanoTime());
    Status status = new Status();
    assertTrue(router.CreateDB("db", status));
    // The status message is passed as the assertion message so that a failed DDL shows its cause.
    assertTrue(status.getMsg(), router.ExecuteDDL("db", TABLE, status));
    return router;
  }

  /**
   * Both checks are needed: a false result alone would pass even if the status still held code 0
   * from an earlier success.
   */
  static void assertFails(boolean result, Status status) {
    assertFalse(result);
    assertNotEquals(0, status.getCode());
  }

  @Test
  public void connectsToTheClusterOfItsZkPair() {
    // Options with no ZooKeeper cluster set are expected to give a null router rather than one
    // that fails later.
    assertNull(sql_router_sdk.NewClusterSQLRouter(new SQLRouterOptions()));
    String path = "/shared/" + System.nanoTime();
    // a and b share a path and so one cluster; other's path nests under it but is expected to be a
    // separate cluster.
    SQLRouter a = connect(path), b = connect(path), other = connect(path + "/other");
    Status status = new Status();
    assertTrue(a.CreateDB("shared_db", status));
    VectorString dbs = new VectorString();
    assertTrue(b.ShowDB(dbs, status));
    assertEquals(Arrays.asList("shared_db"), dbs);
    // The same vector is reused, so ShowDB must replace its contents; isEmpty then shows that
    // other sees no database, not that stale entries were kept.
    assertTrue(other.ShowDB(dbs, status));
    assertTrue(dbs.isEmpty());
  }

  @Test
  public void createsListsAndDropsDatabases() {
    SQLRouter router = router();
    Status status = new Status();
    assertTrue(router.CreateDB("second", status));
    assertEquals(0, status.getCode());
    // Seeding the vector with "stale" checks that ShowDB clears it before listing, and the
    // expected order is creation order: db, then second.
    VectorString dbs = new VectorString(new String[] {"stale"});
    assertTrue(router.ShowDB(dbs, status));
    assertEquals(Arrays.asList("db", "second"), dbs);
    assertFails(router.CreateDB("db", status), status);
    // An empty name is rejected just as a duplicate one is.
    assertFails(router.CreateDB("", status), status);
    assertTrue(router.DropDB("db", status));
    // A second drop of the same name fails, and its message is expected to name the database.
    assertFails(router.DropDB("db", status), status);
    assertTrue(status.getMsg().contains("db"));
    assertTrue(router.CreateDB("db", status));
    // Recreating t succeeds, which shows the dropped database's tables went with it.
    assertTrue(router.ExecuteDDL("db", TABLE, status));
  }

  @Test
  public void createsAndDropsTables() {
    SQLRouter router = router();
    Status status = new Status();
    assertFails(router.ExecuteDDL("db", TABLE, status), status);
    assertTrue(router.ExecuteDDL("db", "DROP TABLE t", status));
    assertFails(router.ExecuteDDL("db", "DROP TABLE t", status), status);
    assertTrue(router.ExecuteDDL("db", TABLE, status));
    assertFails(router.ExecuteDDL("nodb", "CREATE TABLE u (c1 int)", status), status);
    // decimal is not an accepted column type, and the error text must name it.
    assertFails(router.ExecuteDDL("db", "CREATE TABLE u (c1 decimal)", status), status);
    assertTrue(status.getMsg().contains("decimal"));
    // The index names key c2, which table u does not have.
    assertFails(router.ExecuteDDL("db", "CREATE TABLE u (c1 int, INDEX(KEY=c2, TS=c1))", status), status);
    // ExecuteDDL takes table and procedure statements only, so DELETE fails.
    assertFails(router.ExecuteDDL("db", "DELETE FROM t", status), status);
  }

  @Test
  public void insertsAndQueriesEveryType() {
    SQLRouter router = router();
    Status status = new Status();
    assertTrue(router.ExecuteDDL("db", "CREATE TABLE u (b bool, s int16, i int, l int64, f float, d double,"
        + " str varchar NOT NULL, dt date, ts timestamp)", status));
    assertTrue(router.ExecuteInsert("db", "INSERT INTO u VALUES (true, 2, 3, 4, 1.5, 2.5, 'x', '2020-05-20', 1000)", status));
    // Only str is given, so the other eight columns become null.
    assertTrue(router.ExecuteInsert("db", "INSERT INTO u (str) VALUES ('y')", status));
    // Leaving out str breaks its NOT NULL rule.
    assertFails(router.ExecuteInsert("db", "INSERT INTO u (b) VALUES (false)", status), status);

    ResultSet rs = router.ExecuteSQL("db", "SELECT * FROM u", status);
    assertEquals(2, rs.Size());
    Schema schema = rs.GetSchema();
    assertEquals(9, schema.GetColumnCnt());
    assertEquals("str", schema.GetColumnName(6));
    assertEquals(DataType.kTypeInt16, schema.GetColumnType(1));
    assertEquals(DataType.kTypeTimestamp, schema.GetColumnType(8));
    assertTrue(schema.IsColumnNotNull(6));
    assertFalse(schema.IsColumnNotNull(0));
    assertTrue(rs.Next());
    assertTrue(rs.GetBool(0));
    assertEquals(2, rs.GetInt16(1));
    assertEquals(3, rs.GetInt32(2));
    assertEquals(4L, rs.GetInt64(3));
    assertEquals(1.5f, rs.GetFloat(4), 0);
    assertEquals(2.5, rs.GetDouble(5), 0);
    assertEquals("x", rs.GetString(6));
    // A date comes back as the int yyyymmdd: 2020-05-20 gives 20200520.
    assertEquals(20200520, rs.GetDate(7));
    assertEquals(1000L, rs.GetTimestamp(8));
    assertTrue(rs.Next());
    // The second row is the str-only insert: column 0 is null and str is "y".
    assertTrue(rs.IsNULL(0));
    assertEquals("y", rs.GetString(6));
    assertFalse(rs.Next());
    // A sum of doubles stays a double.
    ResultSet sum = router.ExecuteSQL("db", "SELECT sum(d) FROM u", status);
    assertTrue(sum.Next());
    assertEquals(DataType.kTypeDouble, sum.GetSchema().GetColumnType(0));
    // SQL sum skips the null d of the second row, so the total is just 2.5.
    assertEquals(2.5, sum.GetDouble(0), 0);
    // A name written in capitals comes back as written, with its catalog type.
    assertTrue(router.ExecuteDDL("db", "CREATE TABLE Upper (Ts timestamp)", status));
    schema = router.ExecuteSQL("db", "SELECT Ts FROM Upper", status).GetSchema();
    assertEquals("Ts", schema.GetColumnName(0));
    assertEquals(DataType.kTypeTimestamp, schema.GetColumnType(0));
  }

  @Test
  public void queryOnAnUnknownTableGivesNull() {
    Status status = new Status();
    assertNull(router().ExecuteSQL("db", "SELECT * FROM missing", status));
    // Unlike the boolean calls, a query reports failure through a null result set plus a nonzero
    // code.
    assertNotEquals(0, status.getCode());
  }

  @Test
  public void helpersWorkWithoutACluster() {
    Status status = new Status(3, "why");
    assertEquals(3, status.getCode());
    assertEquals("why", status.getMsg());
    VectorString strings = new VectorString(new String[] {"a", "b", "c"});
    strings.remove(1);
    strings.add(0, "z");
    assertEquals(Arrays.asList("z", "a", "c"), strings);
    // Two copies of 4294967295, the largest unsigned 32-bit value, which fits because elements
    // pass as Java long.
    VectorUint32 numbers = new VectorUint32(2, 4294967295L);
    numbers.set(1, 7L);
    assertEquals(Arrays.asList(4294967295L, 7L), numbers);
    assertEquals(0, new Schema().GetColumnCnt());
    TableSet tables = new TableSet();
    assertEquals(0, tables.Size());
    assertFalse(tables.Next());
    assertEquals("timestamp", sql_router_sdk.DataTypeName(DataType.kTypeTimestamp));
    // ConvertType with null is expected to give kTypeUnknown.
    assertEquals(DataType.kTypeUnknown, sql_router_sdk.ConvertType(null));
  }
}
