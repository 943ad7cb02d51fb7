/*
 * Stand-in for the native SQL router library behind the wrappers of both packages, and for the
 * database cluster that it reaches through ZooKeeper. One implementation serves both:
 * com.dravetor.hybridsql.fedb.sql_router_sdkJNI only extends this class.
 *
 * Native memory is a table from nonzero ids to Java objects; 0 is null, and delete_X drops an entry.
 * SQL goes to H2, in memory: one H2 database per cluster (zk_cluster, zk_path), one H2 schema per
 * database. Beside it the stand-in keeps its own catalog of each table's columns and indexes, and of
 * each procedure. A timestamp is held as epoch milliseconds, a date crosses as the int yyyymmdd.
 */
package com.dravetor.sql;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class sql_router_sdkJNI {

  // Native memory.

  private static final Map<Long, Object> mem = new ConcurrentHashMap<>();
  private static final Map<Object, Long> refs = Collections.synchronizedMap(new IdentityHashMap<>());
  private static final AtomicLong lastId = new AtomicLong();

  static long put(Object o) {
    if (o == null) return 0;
    long id = lastId.incrementAndGet();
    mem.put(id, o);
    return id;
  }

  /** The one address of an object that another object keeps; no wrapper of it owns it. */
  static long ref(Object o) {
    return o == null ? 0 : refs.computeIfAbsent(o, sql_router_sdkJNI::put);
  }

  @SuppressWarnings("unchecked")
  static <T> T get(long p) {
    return (T) mem.get(p);
  }

  static void free(long p) {
    mem.remove(p);
  }

  // The model.

  static final String[] TYPE_NAMES = {"bool", "int16", "int32", "int64", "float", "double", "string", "date", "timestamp", "unknown"};
  static final String[] H2_TYPES = {"BOOLEAN", "SMALLINT", "INT", "BIGINT", "REAL", "DOUBLE PRECISION", "VARCHAR", "DATE", "BIGINT"};
  static final int BOOL = 0, INT16 = 1, INT32 = 2, INT64 = 3, FLOAT = 4, DOUBLE = 5, STRING = 6, DATE = 7, TIMESTAMP = 8, UNKNOWN = 9;

  static final class Stat {
    int code;
    String msg;

    Stat(int code, String msg) {
      this.code = code;
      this.msg = msg;
    }
  }

  /**
   * The four fields after zkPath only back their getters and setters, and nothing in this stub
   * reads them; the real router does use such settings, for example the session timeout for its
   * ZooKeeper client.
   */
  static final class Opts {
    String zkCluster = "", zkPath = "";
    boolean enableDebug;
    long sessionTimeout, maxSqlCacheSize, requestTimeout;
  }

  /** A vector; cap is what reserve asked for. */
  static final class Vec extends ArrayList<Object> {
    long cap;
  }

  static final class Col {
    final String name;
    final int type;
    final boolean notNull, constant;

    Col(String name, int type, boolean notNull, boolean constant) {
      this.name = name;
      this.type = type;
      this.notNull = notNull;
      this.constant = constant;
    }
  }

  static final class Tbl {
    final String name;
    final List<Col> cols = new ArrayList<>();
    /** {key column, ts column}; an index is named after its key column. */
    final List<String[]> indexes = new ArrayList<>();

    Tbl(String name) {
      this.name = name;
    }
  }

  static final class Proc {
    final String db, name, sql;
    final List<Col> in, out;

    Proc(String db, String name, String sql, List<Col> in, List<Col> out) {
      this.db = db;
      this.name = name;
      this.sql = sql;
      this.in = in;
      this.out = out;
    }
  }

  static final class Db {
    final Map<String, Tbl> tables = new LinkedHashMap<>();
    final Map<String, Proc> procs = new LinkedHashMap<>();
  }

  /** A cluster: its H2 database and the catalog beside it. A router's address holds its cluster. */
  static final class Cluster {
    final Connection conn;
    final Map<String, Db> dbs = new LinkedHashMap<>();

    Cluster(String name) throws SQLException {
      conn = DriverManager.getConnection("jdbc:h2:mem:" + name + ";DATABASE_TO_LOWER=TRUE");
    }
  }

  private static final Map<String, Cluster> clusters = new HashMap<>();

  static final class Rs {
    final List<Col> schema;
    final List<Object[]> rows = new ArrayList<>();
    int at = -1;

    Rs(List<Col> schema) {
      this.schema = schema;
    }
  }

  /** A request or insert row, filled value by value over its schema. */
  static final class Row {
    final List<Col> schema;
    final Set<String> record;
    final Object[] vals;
    int filled = -1, strLength, strUsed;
    boolean built;

    Row(List<Col> schema, Set<String> record) {
      this.schema = schema;
      this.record = record;
      vals = new Object[schema.size()];
    }

    boolean init(int length) {
      Arrays.fill(vals, null);
      filled = strUsed = 0;
      strLength = length;
      built = false;
      return true;
    }

    boolean append(int type, Object v) {
      if (filled < 0 || filled >= vals.length || built) return false;
      Col col = schema.get(filled);
      if (v == null ? col.notNull : col.type != type) return false;
      if (v instanceof String) strUsed += ((String) v).getBytes(StandardCharsets.UTF_8).length;
      vals[filled++] = v;
      return true;
    }

    boolean build() {
      return built = filled == vals.length && strUsed == strLength;
    }
  }

  static final class InsertRows {
    final List<Col> holes;
    final List<Row> rows = new ArrayList<>();

    InsertRows(List<Col> holes) {
      this.holes = holes;
    }
  }

  static final class Indices {
    final List<Col> schema;
    final TreeSet<Long> set = new TreeSet<>();

    Indices(List<Col> schema) {
      this.schema = schema;
    }
  }

  static final class Batch {
    final List<Col> schema;
    final TreeSet<Long> common;
    final List<Object[]> rows = new ArrayList<>();
    final List<String> slices = new ArrayList<>();
    String commonSlice;

    Batch(List<Col> schema, TreeSet<Long> common) {
      this.schema = schema;
      this.common = common;
    }

    String slice(Object[] vals, boolean inCommon) {
      List<Object> picked = new ArrayList<>();
      for (int i = 0; i < vals.length; i++) if (common.contains((long) i) == inCommon) picked.add(vals[i]);
      return text(picked.toArray());
    }
  }

  static final class Explained {
    final List<Col> in, out;
    final String plan;

    Explained(List<Col> in, List<Col> out, String plan) {
      this.in = in;
      this.out = out;
      this.plan = plan;
    }
  }

  static final class Opt {
    String idx = "", ts = "";
    long limit, atLeast;
    final Vec projection = new Vec();
  }

  /** A result on its way: a ResultSet when it is done, or the message of its failure. */
  static final class Fut {
    final CompletableFuture<Object> result;
    final long timeoutMs;

    Fut(CompletableFuture<Object> result, long timeoutMs) {
      this.result = result;
      this.timeoutMs = timeoutMs;
    }
  }

  // Calls that report through a Status. Every one runs under one lock, as H2 is reached through a
  // single connection per cluster.

  private static final Object lock = new Object();

  interface Job {
    Object run() throws Exception;
  }

  static void set(long st, int code, String msg) {
    Stat s = get(st);
    if (s != null) {
      s.code = code;
      s.msg = msg;
    }
  }

  /** Runs job and sets the status from its outcome; null when it failed. */
  static Object run(long st, Job job) {
    synchronized (lock) {
      try {
        Object result = job.run();
        set(st, 0, "ok");
        return result;
      } catch (Exception e) {
        set(st, -1, String.valueOf(e.getMessage()));
        return null;
      }
    }
  }

  static boolean done(long st, Job job) {
    return run(st, job) != null;
  }

  static long addr(long st, Job job) {
    return put(run(st, job));
  }

  static long future(long timeoutMs, Job job) {
    return put(new Fut(CompletableFuture.supplyAsync(() -> {
      Stat s = new Stat(0, "");
      long st = put(s);
      Object result = run(st, job);
      free(st);
      return result != null ? result : s.msg;
    }), timeoutMs));
  }

  static IllegalStateException err(String msg) {
    return new IllegalStateException(msg);
  }

  static Db db(Cluster c, String db) {
    Db d = c.dbs.get(db);
    if (d == null) throw err("database not found: " + db);
    return d;
  }

  static Tbl table(Db d, String table) {
    Tbl t = d.tables.get(table);
    if (t == null) throw err("table not found: " + table);
    return t;
  }

  static Proc proc(Cluster c, String db, String sp) {
    Proc p = db(c, db).procs.get(sp);
    if (p == null) throw err("procedure not found: " + sp);
    return p;
  }

  static int find(List<Col> cols, String name) {
    for (int i = 0; i < cols.size(); i++) if (cols.get(i).name.equals(name)) return i;
    return -1;
  }

  static String text(Object[] vals) {
    List<String> out = new ArrayList<>();
    for (Object v : vals) out.add(v == null ? "NULL" : v.toString());
    return String.join(",", out);
  }

  // SQL.

  static final Pattern CREATE_TABLE = Pattern.compile("(?is)\\s*CREATE\\s+TABLE\\s+(\\w+)\\s*\\((.*)\\)\\s*;?\\s*");
  static final Pattern DROP_TABLE = Pattern.compile("(?is)\\s*DROP\\s+TABLE\\s+(\\w+)\\s*;?\\s*");
  static final Pattern CREATE_PROCEDURE = Pattern.compile("(?is)\\s*CREATE\\s+PROCEDURE\\s+(\\w+)\\s*\\((.*?)\\)\\s*BEGIN\\s+(.*?)\\s*;?\\s*END\\s*;?\\s*");
  static final Pattern INDEX = Pattern.compile("(?is)INDEX\\s*\\((.*)\\)");
  static final Pattern COLUMN = Pattern.compile("(?is)(CONST\\s+)?(\\w+)\\s+(\\w+)(\\s+NOT\\s+NULL)?");
  static final Pattern INSERT = Pattern.compile("(?is)\\s*INSERT\\s+INTO\\s+(\\w+)\\s*(?:\\(([^)]*)\\))?\\s*VALUES\\s*\\((.*)\\)\\s*;?\\s*");
  static final Pattern FROM = Pattern.compile("(?i)\\bFROM\\s+(\\w+)");

  /** Splits at the commas outside parentheses and quotes. */
  static List<String> split(String s) {
    List<String> parts = new ArrayList<>();
    int depth = 0, from = 0;
    boolean quoted = false;
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      if (ch == '\'') quoted = !quoted;
      else if (!quoted && ch == '(') depth++;
      else if (!quoted && ch == ')') depth--;
      else if (!quoted && depth == 0 && ch == ',') {
        parts.add(s.substring(from, i).trim());
        from = i + 1;
      }
    }
    parts.add(s.substring(from).trim());
    return parts;
  }

  static int typeOf(String name) {
    switch (name.toLowerCase()) {
      case "bool": return BOOL;
      case "smallint": case "int16": return INT16;
      case "int": case "int32": return INT32;
      case "bigint": case "int64": return INT64;
      case "float": return FLOAT;
      case "double": return DOUBLE;
      case "string": case "varchar": return STRING;
      case "date": return DATE;
      case "timestamp": return TIMESTAMP;
      default: throw err("unknown type: " + name);
    }
  }

  static Col column(String def) {
    Matcher m = COLUMN.matcher(def);
    if (!m.matches()) throw err("bad column: " + def);
    return new Col(m.group(2), typeOf(m.group(3)), m.group(4) != null, m.group(1) != null);
  }

  /** The main table of a query: the first after FROM. */
  static String mainTable(String sql) {
    Matcher m = FROM.matcher(sql);
    if (!m.find()) throw err("no table in: " + sql);
    return m.group(1);
  }

  /** A name as H2 keeps an unquoted one, quoted so that a keyword serves as a name too. */
  static String q(String name) {
    return '"' + name.toLowerCase().replace("\"", "\"\"") + '"';
  }

  static void use(Cluster c, String db) throws SQLException {
    db(c, db);
    try (Statement s = c.conn.createStatement()) {
      s.execute("SET SCHEMA " + q(db));
    }
  }

  static void execute(Cluster c, String sql) throws SQLException {
    try (Statement s = c.conn.createStatement()) {
      s.execute(sql);
    }
  }

  /** The catalog entry of a name that H2 gives back; H2 keeps every name in lowercase. */
  static <V> V named(Map<String, V> map, String name) {
    for (Map.Entry<String, V> e : map.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
    return null;
  }

  static Col source(Cluster c, String db, String table, String col) {
    Db d = named(c.dbs, db);
    Tbl t = d == null ? null : named(d.tables, table);
    if (t != null) for (Col x : t.cols) if (x.name.equalsIgnoreCase(col)) return x;
    return null;
  }

  static int typeOf(ResultSetMetaData md, int i) throws SQLException {
    switch (md.getColumnType(i)) {
      case Types.BOOLEAN: case Types.BIT: return BOOL;
      case Types.TINYINT: case Types.SMALLINT: return INT16;
      case Types.INTEGER: return INT32;
      case Types.BIGINT: return INT64;
      case Types.REAL: return FLOAT;
      case Types.FLOAT: case Types.DOUBLE: return DOUBLE;
      case Types.NUMERIC: case Types.DECIMAL: return md.getScale(i) == 0 && !"DECFLOAT".equals(md.getColumnTypeName(i)) ? INT64 : DOUBLE;
      case Types.CHAR: case Types.VARCHAR: case Types.LONGVARCHAR: case Types.CLOB: return STRING;
      case Types.DATE: return DATE;
      case Types.TIMESTAMP: case Types.TIMESTAMP_WITH_TIMEZONE: return TIMESTAMP;
      default: return UNKNOWN;
    }
  }

  /** A result's columns; those read straight from a table keep their catalog name, type and NOT NULL. */
  static List<Col> schema(Cluster c, ResultSetMetaData md) throws SQLException {
    List<Col> cols = new ArrayList<>();
    for (int i = 1; i <= md.getColumnCount(); i++) {
      Col src = source(c, md.getSchemaName(i), md.getTableName(i), md.getColumnName(i));
      String label = md.getColumnLabel(i);
      cols.add(src != null ? new Col(label.equalsIgnoreCase(src.name) ? src.name : label, src.type, src.notNull, false)
          : new Col(label, typeOf(md, i), md.isNullable(i) == ResultSetMetaData.columnNoNulls, false));
    }
    return cols;
  }

  static Object read(java.sql.ResultSet rs, int i, int type) throws SQLException {
    Object v;
    switch (type) {
      case BOOL: v = rs.getBoolean(i); break;
      case INT16: v = rs.getShort(i); break;
      case INT32: v = rs.getInt(i); break;
      case INT64: v = rs.getLong(i); break;
      case FLOAT: v = rs.getFloat(i); break;
      case DOUBLE: v = rs.getDouble(i); break;
      case DATE:
        LocalDate d = rs.getObject(i, LocalDate.class);
        v = d == null ? null : d.getYear() * 10000 + d.getMonthValue() * 100 + d.getDayOfMonth();
        break;
      case TIMESTAMP:
        Object o = rs.getObject(i);
        v = o instanceof Number ? (Object) ((Number) o).longValue() : o == null ? null : rs.getTimestamp(i).getTime();
        break;
      default: v = rs.getString(i);
    }
    return rs.wasNull() ? null : v;
  }

  static void bind(PreparedStatement ps, List<Col> schema, Object[] vals) throws SQLException {
    for (int i = 0; i < vals.length; i++) {
      Object v = vals[i];
      if (v != null && schema.get(i).type == DATE) v = LocalDate.of((int) v / 10000, (int) v / 100 % 100, (int) v % 100);
      ps.setObject(i + 1, v);
    }
  }

  static Rs query(Cluster c, String db, String sql) throws SQLException {
    use(c, db);
    try (Statement s = c.conn.createStatement(); java.sql.ResultSet rs = s.executeQuery(sql)) {
      Rs out = new Rs(schema(c, rs.getMetaData()));
      while (rs.next()) {
        Object[] row = new Object[out.schema.size()];
        for (int i = 0; i < row.length; i++) row[i] = read(rs, i + 1, out.schema.get(i).type);
        out.rows.add(row);
      }
      return out;
    }
  }

  static List<Col> outputSchema(Cluster c, String db, String sql) throws SQLException {
    use(c, db);
    try (PreparedStatement ps = c.conn.prepareStatement(sql)) {
      return schema(c, ps.getMetaData());
    }
  }

  /**
   * Request mode: for each row, runs sql with the row added to the main table as its newest, and
   * keeps the request row's output row: the last that the table's rows alone do not give, if any.
   * The table is left as it was.
   */
  static Rs request(Cluster c, String db, String sql, List<Col> schema, List<Object[]> rows) throws SQLException {
    Tbl t = table(db(c, db), mainTable(sql));
    Rs out = new Rs(outputSchema(c, db, sql));
    List<Object[]> before = query(c, db, sql).rows;
    List<String> names = new ArrayList<>();
    for (Col col : schema) names.add(q(col.name));
    String insert = "INSERT INTO " + q(db) + "." + q(t.name) + " (" + String.join(", ", names) + ") VALUES ("
        + String.join(", ", Collections.nCopies(names.size(), "?")) + ")";
    c.conn.setAutoCommit(false);
    try {
      for (Object[] vals : rows) {
        try (PreparedStatement ps = c.conn.prepareStatement(insert)) {
          bind(ps, schema, vals);
          ps.executeUpdate();
        }
        Rs rs = query(c, db, sql);
        c.conn.rollback();
        Map<List<Object>, Integer> left = new HashMap<>();
        for (Object[] row : before) left.merge(Arrays.asList(row), 1, Integer::sum);
        Object[] last = null;
        for (Object[] row : rs.rows) if (left.merge(Arrays.asList(row), -1, Integer::sum) < 0) last = row;
        if (last != null) out.rows.add(last);
      }
    } finally {
      c.conn.rollback();
      c.conn.setAutoCommit(true);
    }
    return out;
  }

  /** The columns of the ? holes of an INSERT, in order. */
  static List<Col> holes(Cluster c, String db, String sql) {
    Matcher m = INSERT.matcher(sql);
    if (!m.matches()) throw err("not an insert: " + sql);
    Tbl t = table(db(c, db), m.group(1));
    List<String> values = split(m.group(3));
    List<String> names = m.group(2) == null ? null : split(m.group(2));
    List<Col> holes = new ArrayList<>();
    for (int i = 0; i < values.size(); i++) {
      if (!values.get(i).equals("?")) continue;
      int k = names == null ? (i < t.cols.size() ? i : -1) : i < names.size() ? find(t.cols, names.get(i)) : -1;
      if (k < 0) throw err("no column for value " + (i + 1) + " of: " + sql);
      holes.add(t.cols.get(k));
    }
    return holes;
  }

  static void insert(Cluster c, String db, String sql, List<Row> rows) throws SQLException {
    for (Row r : rows) if (!r.built) throw err("row is not built");
    use(c, db);
    c.conn.setAutoCommit(false);
    try (PreparedStatement ps = c.conn.prepareStatement(sql)) {
      for (Row r : rows) {
        bind(ps, r.schema, r.vals);
        ps.executeUpdate();
      }
      c.conn.commit();
    } finally {
      c.conn.rollback();
      c.conn.setAutoCommit(true);
    }
  }

  static void createTable(Cluster c, String db, Matcher m) throws SQLException {
    Db d = db(c, db);
    Tbl t = new Tbl(m.group(1));
    if (d.tables.containsKey(t.name)) throw err("table already exists: " + t.name);
    for (String part : split(m.group(2))) {
      Matcher index = INDEX.matcher(part);
      if (!index.matches()) {
        t.cols.add(column(part));
        continue;
      }
      Map<String, String> options = new HashMap<>();
      for (String option : split(index.group(1))) {
        String[] kv = option.split("=", 2);
        options.put(kv[0].trim().toLowerCase(), kv.length > 1 ? kv[1].trim() : "");
      }
      t.indexes.add(new String[] {options.get("key"), options.get("ts")});
    }
    for (String[] index : t.indexes)
      for (String col : index)
        if (col == null || find(t.cols, col) < 0) throw err("index column not found: " + col);
    List<String> defs = new ArrayList<>();
    for (Col col : t.cols) defs.add(q(col.name) + " " + H2_TYPES[col.type] + (col.notNull ? " NOT NULL" : ""));
    execute(c, "CREATE TABLE " + q(db) + "." + q(t.name) + " (" + String.join(", ", defs) + ")");
    d.tables.put(t.name, t);
  }

  static void createProcedure(Cluster c, String db, Matcher m) throws SQLException {
    Db d = db(c, db);
    String name = m.group(1), sql = m.group(3);
    if (d.procs.containsKey(name)) throw err("procedure already exists: " + name);
    List<Col> in = new ArrayList<>();
    for (String param : split(m.group(2))) in.add(column(param));
    table(d, mainTable(sql));
    d.procs.put(name, new Proc(db, name, sql, in, outputSchema(c, db, sql)));
  }

  static Rs scan(Cluster c, String db, String table, String key, long st, long et, Opt o) throws SQLException {
    Tbl t = table(db(c, db), table);
    String name = o.idx.isEmpty() && !t.indexes.isEmpty() ? t.indexes.get(0)[0] : o.idx;
    boolean anyTs = o.ts == null || o.ts.isEmpty();
    String[] index = null;
    for (String[] i : t.indexes) {
      if (i[0].equals(name) && (anyTs || o.ts.equals(i[1]))) {
        index = i;
        break;
      }
    }
    if (index == null) throw err("index not found: " + name + (anyTs ? "" : " with ts " + o.ts));
    List<Integer> picked = new ArrayList<>();
    for (Object col : o.projection) {
      int i = find(t.cols, (String) col);
      if (i < 0) throw err("column not found: " + col);
      picked.add(i);
    }
    if (picked.isEmpty()) for (int i = 0; i < t.cols.size(); i++) picked.add(i);
    List<Col> cols = new ArrayList<>();
    for (int i : picked) cols.add(t.cols.get(i));
    Rs out = new Rs(cols);
    int tsAt = find(t.cols, index[1]) + 1;
    String sql = "SELECT * FROM " + q(db) + "." + q(t.name) + " WHERE CAST(" + q(index[0]) + " AS VARCHAR) = ? AND "
        + q(index[1]) + " <= ? ORDER BY " + q(index[1]) + " DESC";
    try (PreparedStatement ps = c.conn.prepareStatement(sql)) {
      ps.setString(1, key);
      ps.setLong(2, st);
      try (java.sql.ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          int n = out.rows.size();
          if ((o.limit > 0 && n >= o.limit) || (rs.getLong(tsAt) <= et && n >= o.atLeast)) break;
          Object[] row = new Object[cols.size()];
          for (int i = 0; i < row.length; i++) row[i] = read(rs, picked.get(i) + 1, cols.get(i).type);
          out.rows.add(row);
        }
      }
    }
    return out;
  }

  // Entry points.

  public static long NewClusterSQLRouter(long jarg1, Object jarg1_) {
    // Any nonempty zk_cluster succeeds here even with no ZooKeeper server listening, whereas the
    // real router connects to ZooKeeper and returns null when it cannot.
    Opts o = get(jarg1);
    if (o == null || o.zkCluster == null || o.zkCluster.isEmpty()) return 0;
    String name = URLEncoder.encode(o.zkCluster + "|" + o.zkPath, StandardCharsets.UTF_8);
    synchronized (clusters) {
      try {
        Cluster c = clusters.get(name);
        if (c == null) clusters.put(name, c = new Cluster(name));
        return put(c);
      } catch (SQLException e) {
        return 0;
      }
    }
  }

  public static String DataTypeName(int jarg1) {
    return TYPE_NAMES[jarg1];
  }

  public static int ConvertType(long jarg1) {
    Object type = get(jarg1);
    return type instanceof Integer ? (Integer) type : UNKNOWN;
  }

  public static void delete_SQLRouter(long jarg1) {
    free(jarg1);
  }

  public static boolean SQLRouter_ShowDB(long jarg1, Object jarg1_, long jarg2, Object jarg2_, long jarg3, Object jarg3_) {
    Cluster c = get(jarg1);
    return done(jarg3, () -> {
      Vec dbs = get(jarg2);
      dbs.clear();
      dbs.addAll(c.dbs.keySet());
      return true;
    });
  }

  public static boolean SQLRouter_CreateDB(long jarg1, Object jarg1_, String jarg2, long jarg3, Object jarg3_) {
    Cluster c = get(jarg1);
    return done(jarg3, () -> {
      if (jarg2 == null || jarg2.isEmpty()) throw err("database name is empty");
      if (c.dbs.containsKey(jarg2)) throw err("database already exists: " + jarg2);
      execute(c, "CREATE SCHEMA " + q(jarg2));
      c.dbs.put(jarg2, new Db());
      return true;
    });
  }

  public static boolean SQLRouter_DropDB(long jarg1, Object jarg1_, String jarg2, long jarg3, Object jarg3_) {
    Cluster c = get(jarg1);
    return done(jarg3, () -> {
      db(c, jarg2);
      execute(c, "DROP SCHEMA " + q(jarg2) + " CASCADE");
      c.dbs.remove(jarg2);
      return true;
    });
  }

  public static boolean SQLRouter_ExecuteDDL(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_) {
    Cluster c = get(jarg1);
    return done(jarg4, () -> {
      Db d = db(c, jarg2);
      Matcher m;
      if ((m = CREATE_TABLE.matcher(jarg3)).matches()) {
        createTable(c, jarg2, m);
      } else if ((m = DROP_TABLE.matcher(jarg3)).matches()) {
        table(d, m.group(1));
        execute(c, "DROP TABLE " + q(jarg2) + "." + q(m.group(1)));
        d.tables.remove(m.group(1));
      } else if ((m = CREATE_PROCEDURE.matcher(jarg3)).matches()) {
        createProcedure(c, jarg2, m);
      } else {
        throw err("unsupported statement: " + jarg3);
      }
      return true;
    });
  }

  public static boolean SQLRouter_ExecuteInsert__SWIG_0(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_) {
    Cluster c = get(jarg1);
    return done(jarg4, () -> {
      use(c, jarg2);
      execute(c, jarg3);
      return true;
    });
  }

  public static boolean SQLRouter_ExecuteInsert__SWIG_1(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_, long jarg5, Object jarg5_) {
    Cluster c = get(jarg1);
    Row row = get(jarg4);
    return done(jarg5, () -> {
      if (row == null) throw err("row is null");
      insert(c, jarg2, jarg3, List.of(row));
      return true;
    });
  }

  public static boolean SQLRouter_ExecuteInsert__SWIG_2(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_, long jarg5, Object jarg5_) {
    Cluster c = get(jarg1);
    InsertRows rows = get(jarg4);
    return done(jarg5, () -> {
      if (rows == null) throw err("rows are null");
      insert(c, jarg2, jarg3, rows.rows);
      return true;
    });
  }

  public static long SQLRouter_GetTableReader(long jarg1, Object jarg1_) {
    return put(get(jarg1));
  }

  public static long SQLRouter_Explain(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_) {
    Cluster c = get(jarg1);
    return addr(jarg4, () -> {
      Tbl t = table(db(c, jarg2), mainTable(jarg3));
      List<Col> out = outputSchema(c, jarg2, jarg3);
      StringBuilder plan = new StringBuilder();
      try (Statement s = c.conn.createStatement(); java.sql.ResultSet rs = s.executeQuery("EXPLAIN " + jarg3)) {
        while (rs.next()) plan.append(rs.getString(1)).append('\n');
      }
      return new Explained(t.cols, out, plan.toString());
    });
  }

  public static long SQLRouter_GetRequestRow(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_) {
    Cluster c = get(jarg1);
    return addr(jarg4, () -> new Row(table(db(c, jarg2), mainTable(jarg3)).cols, null));
  }

  public static long SQLRouter_GetRequestRowByProcedure(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_) {
    Cluster c = get(jarg1);
    return addr(jarg4, () -> new Row(proc(c, jarg2, jarg3).in, null));
  }

  public static long SQLRouter_GetInsertRow(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_) {
    Cluster c = get(jarg1);
    return addr(jarg4, () -> new Row(holes(c, jarg2, jarg3), null));
  }

  public static long SQLRouter_GetInsertRows(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_) {
    Cluster c = get(jarg1);
    return addr(jarg4, () -> new InsertRows(holes(c, jarg2, jarg3)));
  }

  static List<Object[]> built(Row row) {
    if (row == null || !row.built) throw err("request row is not built");
    return List.<Object[]>of(row.vals.clone());
  }

  public static long SQLRouter_ExecuteSQL__SWIG_0(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_, long jarg5, Object jarg5_) {
    Cluster c = get(jarg1);
    Row row = get(jarg4);
    return addr(jarg5, () -> request(c, jarg2, jarg3, row.schema, built(row)));
  }

  public static long SQLRouter_ExecuteSQL__SWIG_1(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_) {
    Cluster c = get(jarg1);
    return addr(jarg4, () -> query(c, jarg2, jarg3));
  }

  public static long SQLRouter_ExecuteSQLBatchRequest(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_, long jarg5, Object jarg5_) {
    Cluster c = get(jarg1);
    Batch b = get(jarg4);
    return addr(jarg5, () -> request(c, jarg2, jarg3, b.schema, new ArrayList<>(b.rows)));
  }

  /**
   * Always returns true without reloading anything, whereas the real router reloads its cached
   * catalog from the cluster.
   */
  public static boolean SQLRouter_RefreshCatalog(long jarg1, Object jarg1_) {
    return true;
  }

  public static long SQLRouter_CallProcedure__SWIG_0(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_, long jarg5, Object jarg5_) {
    Cluster c = get(jarg1);
    Row row = get(jarg4);
    return addr(jarg5, () -> request(c, jarg2, proc(c, jarg2, jarg3).sql, row.schema, built(row)));
  }

  public static long SQLRouter_CallSQLBatchRequestProcedure__SWIG_0(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_, long jarg5, Object jarg5_) {
    Cluster c = get(jarg1);
    Batch b = get(jarg4);
    return addr(jarg5, () -> request(c, jarg2, proc(c, jarg2, jarg3).sql, b.schema, new ArrayList<>(b.rows)));
  }

  public static long SQLRouter_ShowProcedure(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, Object jarg4_) {
    Cluster c = get(jarg1);
    return addr(jarg4, () -> proc(c, jarg2, jarg3));
  }

  public static long SQLRouter_CallProcedure__SWIG_1(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, long jarg5, Object jarg5_, long jarg6, Object jarg6_) {
    Cluster c = get(jarg1);
    Row row = get(jarg5);
    if (!done(jarg6, () -> proc(c, jarg2, jarg3) != null && built(row) != null)) return 0;
    List<Object[]> rows = built(row);
    return future(jarg4, () -> request(c, jarg2, proc(c, jarg2, jarg3).sql, row.schema, rows));
  }

  public static long SQLRouter_CallSQLBatchRequestProcedure__SWIG_1(long jarg1, Object jarg1_, String jarg2, String jarg3, long jarg4, long jarg5, Object jarg5_, long jarg6, Object jarg6_) {
    Cluster c = get(jarg1);
    Batch b = get(jarg5);
    if (!done(jarg6, () -> proc(c, jarg2, jarg3))) return 0;
    List<Object[]> rows = new ArrayList<>(b.rows);
    return future(jarg4, () -> request(c, jarg2, proc(c, jarg2, jarg3).sql, b.schema, rows));
  }

  // Status.

  public static long new_Status__SWIG_0() {
    return put(new Stat(0, ""));
  }

  public static long new_Status__SWIG_1(int jarg1, String jarg2) {
    return put(new Stat(jarg1, jarg2));
  }

  public static void delete_Status(long jarg1) {
    free(jarg1);
  }

  public static void Status_code_set(long jarg1, Object jarg1_, int jarg2) {
    ((Stat) get(jarg1)).code = jarg2;
  }

  public static int Status_code_get(long jarg1, Object jarg1_) {
    return ((Stat) get(jarg1)).code;
  }

  public static void Status_msg_set(long jarg1, Object jarg1_, String jarg2) {
    ((Stat) get(jarg1)).msg = jarg2;
  }

  public static String Status_msg_get(long jarg1, Object jarg1_) {
    return ((Stat) get(jarg1)).msg;
  }

  // SQLRouterOptions.

  public static long new_SQLRouterOptions() {
    return put(new Opts());
  }

  public static void delete_SQLRouterOptions(long jarg1) {
    free(jarg1);
  }

  public static void SQLRouterOptions_zk_cluster_set(long jarg1, Object jarg1_, String jarg2) {
    ((Opts) get(jarg1)).zkCluster = jarg2;
  }

  public static String SQLRouterOptions_zk_cluster_get(long jarg1, Object jarg1_) {
    return ((Opts) get(jarg1)).zkCluster;
  }

  public static void SQLRouterOptions_zk_path_set(long jarg1, Object jarg1_, String jarg2) {
    ((Opts) get(jarg1)).zkPath = jarg2;
  }

  public static String SQLRouterOptions_zk_path_get(long jarg1, Object jarg1_) {
    return ((Opts) get(jarg1)).zkPath;
  }

  public static void SQLRouterOptions_enable_debug_set(long jarg1, Object jarg1_, boolean jarg2) {
    ((Opts) get(jarg1)).enableDebug = jarg2;
  }

  public static boolean SQLRouterOptions_enable_debug_get(long jarg1, Object jarg1_) {
    return ((Opts) get(jarg1)).enableDebug;
  }

  public static void SQLRouterOptions_session_timeout_set(long jarg1, Object jarg1_, long jarg2) {
    ((Opts) get(jarg1)).sessionTimeout = jarg2;
  }

  public static long SQLRouterOptions_session_timeout_get(long jarg1, Object jarg1_) {
    return ((Opts) get(jarg1)).sessionTimeout;
  }

  public static void SQLRouterOptions_max_sql_cache_size_set(long jarg1, Object jarg1_, long jarg2) {
    ((Opts) get(jarg1)).maxSqlCacheSize = jarg2;
  }

  public static long SQLRouterOptions_max_sql_cache_size_get(long jarg1, Object jarg1_) {
    return ((Opts) get(jarg1)).maxSqlCacheSize;
  }

  public static void SQLRouterOptions_request_timeout_set(long jarg1, Object jarg1_, long jarg2) {
    ((Opts) get(jarg1)).requestTimeout = jarg2;
  }

  public static long SQLRouterOptions_request_timeout_get(long jarg1, Object jarg1_) {
    return ((Opts) get(jarg1)).requestTimeout;
  }

  // VectorString and VectorUint32.

  static Vec copies(int count, Object value) {
    Vec v = new Vec();
    v.addAll(Collections.nCopies(count, value));
    return v;
  }

  public static long new_VectorString__SWIG_0() {
    return put(new Vec());
  }

  public static long new_VectorString__SWIG_1(long jarg1, Object jarg1_) {
    Vec v = new Vec();
    v.addAll((Vec) get(jarg1));
    return put(v);
  }

  public static long new_VectorString__SWIG_2(int jarg1, String jarg2) {
    return put(copies(jarg1, jarg2));
  }

  public static void delete_VectorString(long jarg1) {
    free(jarg1);
  }

  public static long VectorString_capacity(long jarg1, Object jarg1_) {
    Vec v = get(jarg1);
    return Math.max(v.cap, v.size());
  }

  public static void VectorString_reserve(long jarg1, Object jarg1_, long jarg2) {
    Vec v = get(jarg1);
    v.cap = Math.max(v.cap, jarg2);
  }

  public static boolean VectorString_isEmpty(long jarg1, Object jarg1_) {
    return ((Vec) get(jarg1)).isEmpty();
  }

  public static void VectorString_clear(long jarg1, Object jarg1_) {
    ((Vec) get(jarg1)).clear();
  }

  public static int VectorString_doSize(long jarg1, Object jarg1_) {
    return ((Vec) get(jarg1)).size();
  }

  public static void VectorString_doAdd__SWIG_0(long jarg1, Object jarg1_, String jarg2) {
    ((Vec) get(jarg1)).add(jarg2);
  }

  public static void VectorString_doAdd__SWIG_1(long jarg1, Object jarg1_, int jarg2, String jarg3) {
    ((Vec) get(jarg1)).add(jarg2, jarg3);
  }

  public static String VectorString_doRemove(long jarg1, Object jarg1_, int jarg2) {
    return (String) ((Vec) get(jarg1)).remove(jarg2);
  }

  public static String VectorString_doGet(long jarg1, Object jarg1_, int jarg2) {
    return (String) ((Vec) get(jarg1)).get(jarg2);
  }

  public static String VectorString_doSet(long jarg1, Object jarg1_, int jarg2, String jarg3) {
    return (String) ((Vec) get(jarg1)).set(jarg2, jarg3);
  }

  public static void VectorString_doRemoveRange(long jarg1, Object jarg1_, int jarg2, int jarg3) {
    ((Vec) get(jarg1)).subList(jarg2, jarg3).clear();
  }

  public static long new_VectorUint32__SWIG_0() {
    return put(new Vec());
  }

  public static long new_VectorUint32__SWIG_1(long jarg1, Object jarg1_) {
    return new_VectorString__SWIG_1(jarg1, jarg1_);
  }

  public static long new_VectorUint32__SWIG_2(int jarg1, long jarg2) {
    return put(copies(jarg1, jarg2));
  }

  public static void delete_VectorUint32(long jarg1) {
    free(jarg1);
  }

  public static long VectorUint32_capacity(long jarg1, Object jarg1_) {
    return VectorString_capacity(jarg1, jarg1_);
  }

  public static void VectorUint32_reserve(long jarg1, Object jarg1_, long jarg2) {
    VectorString_reserve(jarg1, jarg1_, jarg2);
  }

  public static boolean VectorUint32_isEmpty(long jarg1, Object jarg1_) {
    return ((Vec) get(jarg1)).isEmpty();
  }

  public static void VectorUint32_clear(long jarg1, Object jarg1_) {
    ((Vec) get(jarg1)).clear();
  }

  public static int VectorUint32_doSize(long jarg1, Object jarg1_) {
    return ((Vec) get(jarg1)).size();
  }

  public static void VectorUint32_doAdd__SWIG_0(long jarg1, Object jarg1_, long jarg2) {
    ((Vec) get(jarg1)).add(jarg2);
  }

  public static void VectorUint32_doAdd__SWIG_1(long jarg1, Object jarg1_, int jarg2, long jarg3) {
    ((Vec) get(jarg1)).add(jarg2, jarg3);
  }

  public static long VectorUint32_doRemove(long jarg1, Object jarg1_, int jarg2) {
    return (Long) ((Vec) get(jarg1)).remove(jarg2);
  }

  public static long VectorUint32_doGet(long jarg1, Object jarg1_, int jarg2) {
    return (Long) ((Vec) get(jarg1)).get(jarg2);
  }

  public static long VectorUint32_doSet(long jarg1, Object jarg1_, int jarg2, long jarg3) {
    return (Long) ((Vec) get(jarg1)).set(jarg2, jarg3);
  }

  public static void VectorUint32_doRemoveRange(long jarg1, Object jarg1_, int jarg2, int jarg3) {
    ((Vec) get(jarg1)).subList(jarg2, jarg3).clear();
  }

  // Schema and TableSet.

  public static long new_Schema() {
    return put(new ArrayList<Col>());
  }

  public static void delete_Schema(long jarg1) {
    free(jarg1);
  }

  static Col col(long schema, long index) {
    return ((List<Col>) get(schema)).get((int) index);
  }

  public static int Schema_GetColumnCnt(long jarg1, Object jarg1_) {
    return ((List<?>) get(jarg1)).size();
  }

  public static String Schema_GetColumnName(long jarg1, Object jarg1_, long jarg2) {
    return col(jarg1, jarg2).name;
  }

  public static int Schema_GetColumnType(long jarg1, Object jarg1_, long jarg2) {
    return col(jarg1, jarg2).type;
  }

  public static boolean Schema_IsColumnNotNull(long jarg1, Object jarg1_, long jarg2) {
    return col(jarg1, jarg2).notNull;
  }

  public static boolean Schema_IsConstant(long jarg1, Object jarg1_, long jarg2) {
    return col(jarg1, jarg2).constant;
  }

  /** Nothing in the API fills a table set, so each one is empty. */
  public static long new_TableSet() {
    return put(List.of());
  }

  public static void delete_TableSet(long jarg1) {
    free(jarg1);
  }

  public static boolean TableSet_Next(long jarg1, Object jarg1_) {
    return false;
  }

  public static long TableSet_GetTable(long jarg1, Object jarg1_) {
    return 0;
  }

  public static int TableSet_Size(long jarg1, Object jarg1_) {
    return ((List<?>) get(jarg1)).size();
  }

  // ResultSet.

  public static void delete_ResultSet(long jarg1) {
    free(jarg1);
  }

  public static boolean ResultSet_Next(long jarg1, Object jarg1_) {
    Rs r = get(jarg1);
    if (r.at < r.rows.size()) r.at++;
    return r.at < r.rows.size();
  }

  public static int ResultSet_Size(long jarg1, Object jarg1_) {
    return ((Rs) get(jarg1)).rows.size();
  }

  public static long ResultSet_GetSchema(long jarg1, Object jarg1_) {
    return put(((Rs) get(jarg1)).schema);
  }

  static Object cell(long rs, int index) {
    Rs r = get(rs);
    return r.rows.get(r.at)[index];
  }

  static Number number(long rs, int index) {
    Object v = cell(rs, index);
    return v instanceof Number ? (Number) v : 0;
  }

  public static boolean ResultSet_IsNULL(long jarg1, Object jarg1_, int jarg2) {
    return cell(jarg1, jarg2) == null;
  }

  public static boolean ResultSet_GetBool(long jarg1, Object jarg1_, int jarg2) {
    return Boolean.TRUE.equals(cell(jarg1, jarg2));
  }

  public static short ResultSet_GetInt16(long jarg1, Object jarg1_, int jarg2) {
    return number(jarg1, jarg2).shortValue();
  }

  public static int ResultSet_GetInt32(long jarg1, Object jarg1_, int jarg2) {
    return number(jarg1, jarg2).intValue();
  }

  public static long ResultSet_GetInt64(long jarg1, Object jarg1_, int jarg2) {
    return number(jarg1, jarg2).longValue();
  }

  public static float ResultSet_GetFloat(long jarg1, Object jarg1_, int jarg2) {
    return number(jarg1, jarg2).floatValue();
  }

  public static double ResultSet_GetDouble(long jarg1, Object jarg1_, int jarg2) {
    return number(jarg1, jarg2).doubleValue();
  }

  public static String ResultSet_GetString(long jarg1, Object jarg1_, int jarg2) {
    Object v = cell(jarg1, jarg2);
    return v == null ? "" : v.toString();
  }

  public static int ResultSet_GetDate(long jarg1, Object jarg1_, int jarg2) {
    return number(jarg1, jarg2).intValue();
  }

  public static long ResultSet_GetTimestamp(long jarg1, Object jarg1_, int jarg2) {
    return number(jarg1, jarg2).longValue();
  }

  // SQLRequestRow and SQLInsertRow.

  public static long new_SQLRequestRow__SWIG_0() {
    return put(new Row(new ArrayList<>(), null));
  }

  public static long new_SQLRequestRow__SWIG_1(long jarg1, Object jarg1_, long jarg2) {
    return put(new Row(get(jarg1), get(jarg2)));
  }

  public static void delete_SQLRequestRow(long jarg1) {
    free(jarg1);
  }

  static Row row(long p) {
    return get(p);
  }

  public static boolean SQLRequestRow_Init(long jarg1, Object jarg1_, int jarg2) {
    return row(jarg1).init(jarg2);
  }

  public static boolean SQLRequestRow_AppendBool(long jarg1, Object jarg1_, boolean jarg2) {
    return row(jarg1).append(BOOL, jarg2);
  }

  public static boolean SQLRequestRow_AppendInt32(long jarg1, Object jarg1_, int jarg2) {
    return row(jarg1).append(INT32, jarg2);
  }

  public static boolean SQLRequestRow_AppendInt16(long jarg1, Object jarg1_, short jarg2) {
    return row(jarg1).append(INT16, jarg2);
  }

  public static boolean SQLRequestRow_AppendInt64(long jarg1, Object jarg1_, long jarg2) {
    return row(jarg1).append(INT64, jarg2);
  }

  public static boolean SQLRequestRow_AppendTimestamp(long jarg1, Object jarg1_, long jarg2) {
    return row(jarg1).append(TIMESTAMP, jarg2);
  }

  public static boolean SQLRequestRow_AppendDate__SWIG_0(long jarg1, Object jarg1_, int jarg2) {
    return row(jarg1).append(DATE, jarg2);
  }

  public static boolean SQLRequestRow_AppendDate__SWIG_1(long jarg1, Object jarg1_, int jarg2, int jarg3, int jarg4) {
    return row(jarg1).append(DATE, jarg2 * 10000 + jarg3 * 100 + jarg4);
  }

  public static boolean SQLRequestRow_AppendFloat(long jarg1, Object jarg1_, float jarg2) {
    return row(jarg1).append(FLOAT, jarg2);
  }

  public static boolean SQLRequestRow_AppendDouble(long jarg1, Object jarg1_, double jarg2) {
    return row(jarg1).append(DOUBLE, jarg2);
  }

  public static boolean SQLRequestRow_AppendString__SWIG_0(long jarg1, Object jarg1_, String jarg2) {
    return row(jarg1).append(STRING, jarg2);
  }

  public static boolean SQLRequestRow_AppendString__SWIG_1(long jarg1, Object jarg1_, byte[] jarg2, long jarg3) {
    return row(jarg1).append(STRING, new String(jarg2, 0, (int) jarg3, StandardCharsets.UTF_8));
  }

  public static boolean SQLRequestRow_AppendNULL(long jarg1, Object jarg1_) {
    return row(jarg1).append(-1, null);
  }

  public static boolean SQLRequestRow_Build(long jarg1, Object jarg1_) {
    return row(jarg1).build();
  }

  public static boolean SQLRequestRow_OK(long jarg1, Object jarg1_) {
    return row(jarg1).built;
  }

  public static String SQLRequestRow_GetRow(long jarg1, Object jarg1_) {
    Row r = row(jarg1);
    return r.built ? text(r.vals) : "";
  }

  public static long SQLRequestRow_GetSchema(long jarg1, Object jarg1_) {
    return put(row(jarg1).schema);
  }

  /** Writes a recorded column's value, as text, into the string at jarg3. */
  public static boolean SQLRequestRow_GetRecordVal(long jarg1, Object jarg1_, String jarg2, long jarg3) {
    Row r = row(jarg1);
    int i = find(r.schema, jarg2);
    if (r.record == null || !r.record.contains(jarg2) || i < 0 || !r.built) return false;
    if (jarg3 != 0) mem.put(jarg3, text(new Object[] {r.vals[i]}));
    return true;
  }

  public static void delete_SQLInsertRow(long jarg1) {
    free(jarg1);
  }

  public static boolean SQLInsertRow_Init(long jarg1, Object jarg1_, int jarg2) {
    return SQLRequestRow_Init(jarg1, jarg1_, jarg2);
  }

  public static boolean SQLInsertRow_AppendBool(long jarg1, Object jarg1_, boolean jarg2) {
    return SQLRequestRow_AppendBool(jarg1, jarg1_, jarg2);
  }

  public static boolean SQLInsertRow_AppendInt32(long jarg1, Object jarg1_, int jarg2) {
    return SQLRequestRow_AppendInt32(jarg1, jarg1_, jarg2);
  }

  public static boolean SQLInsertRow_AppendInt16(long jarg1, Object jarg1_, short jarg2) {
    return SQLRequestRow_AppendInt16(jarg1, jarg1_, jarg2);
  }

  public static boolean SQLInsertRow_AppendInt64(long jarg1, Object jarg1_, long jarg2) {
    return SQLRequestRow_AppendInt64(jarg1, jarg1_, jarg2);
  }

  public static boolean SQLInsertRow_AppendTimestamp(long jarg1, Object jarg1_, long jarg2) {
    return SQLRequestRow_AppendTimestamp(jarg1, jarg1_, jarg2);
  }

  public static boolean SQLInsertRow_AppendDate__SWIG_0(long jarg1, Object jarg1_, int jarg2) {
    return SQLRequestRow_AppendDate__SWIG_0(jarg1, jarg1_, jarg2);
  }

  public static boolean SQLInsertRow_AppendDate__SWIG_1(long jarg1, Object jarg1_, int jarg2, int jarg3, int jarg4) {
    return SQLRequestRow_AppendDate__SWIG_1(jarg1, jarg1_, jarg2, jarg3, jarg4);
  }

  public static boolean SQLInsertRow_AppendFloat(long jarg1, Object jarg1_, float jarg2) {
    return SQLRequestRow_AppendFloat(jarg1, jarg1_, jarg2);
  }

  public static boolean SQLInsertRow_AppendDouble(long jarg1, Object jarg1_, double jarg2) {
    return SQLRequestRow_AppendDouble(jarg1, jarg1_, jarg2);
  }

  public static boolean SQLInsertRow_AppendString__SWIG_0(long jarg1, Object jarg1_, String jarg2) {
    return SQLRequestRow_AppendString__SWIG_0(jarg1, jarg1_, jarg2);
  }

  public static boolean SQLInsertRow_AppendString__SWIG_1(long jarg1, Object jarg1_, byte[] jarg2, long jarg3) {
    return SQLRequestRow_AppendString__SWIG_1(jarg1, jarg1_, jarg2, jarg3);
  }

  public static boolean SQLInsertRow_AppendNULL(long jarg1, Object jarg1_) {
    return SQLRequestRow_AppendNULL(jarg1, jarg1_);
  }

  public static boolean SQLInsertRow_Build(long jarg1, Object jarg1_) {
    return SQLRequestRow_Build(jarg1, jarg1_);
  }

  public static void delete_SQLInsertRows(long jarg1) {
    free(jarg1);
  }

  public static long SQLInsertRows_NewRow(long jarg1, Object jarg1_) {
    InsertRows rows = get(jarg1);
    Row r = new Row(rows.holes, null);
    rows.rows.add(r);
    return put(r);
  }

  public static long SQLInsertRows_GetCnt(long jarg1, Object jarg1_) {
    return ((InsertRows) get(jarg1)).rows.size();
  }

  // ColumnIndicesSet and SQLRequestRowBatch.

  public static long new_ColumnIndicesSet(long jarg1, Object jarg1_) {
    return put(new Indices(get(jarg1)));
  }

  public static void delete_ColumnIndicesSet(long jarg1) {
    free(jarg1);
  }

  public static void ColumnIndicesSet_AddCommonColumnIdx(long jarg1, Object jarg1_, long jarg2) {
    Indices indices = get(jarg1);
    if (jarg2 >= 0 && jarg2 < indices.schema.size()) indices.set.add(jarg2);
  }

  public static long new_SQLRequestRowBatch(long jarg1, Object jarg1_, long jarg2, Object jarg2_) {
    Indices indices = get(jarg2);
    return put(new Batch(get(jarg1), indices == null ? new TreeSet<>() : new TreeSet<>(indices.set)));
  }

  public static void delete_SQLRequestRowBatch(long jarg1) {
    free(jarg1);
  }

  /** Takes a built row whose common columns equal the first row's. */
  public static boolean SQLRequestRowBatch_AddRow(long jarg1, Object jarg1_, long jarg2, Object jarg2_) {
    Batch b = get(jarg1);
    Row r = get(jarg2);
    if (r == null || !r.built || r.vals.length != b.schema.size()) return false;
    for (long i : b.common) if (!b.rows.isEmpty() && !Objects.equals(r.vals[(int) i], b.rows.get(0)[(int) i])) return false;
    Object[] vals = r.vals.clone();
    if (b.rows.isEmpty()) b.commonSlice = b.slice(vals, true);
    b.rows.add(vals);
    b.slices.add(b.slice(vals, false));
    return true;
  }

  public static int SQLRequestRowBatch_Size(long jarg1, Object jarg1_) {
    return ((Batch) get(jarg1)).rows.size();
  }

  public static long SQLRequestRowBatch_common_column_indices(long jarg1, Object jarg1_) {
    return ref(((Batch) get(jarg1)).common);
  }

  public static long SQLRequestRowBatch_GetCommonSlice(long jarg1, Object jarg1_) {
    return ref(((Batch) get(jarg1)).commonSlice);
  }

  public static long SQLRequestRowBatch_GetNonCommonSlice(long jarg1, Object jarg1_, long jarg2) {
    Batch b = get(jarg1);
    return jarg2 >= 0 && jarg2 < b.slices.size() ? ref(b.slices.get((int) jarg2)) : 0;
  }

  public static void SQLRequestRowBatch_Clear(long jarg1, Object jarg1_) {
    Batch b = get(jarg1);
    b.rows.clear();
    b.slices.clear();
    b.commonSlice = null;
  }

  // ExplainInfo and ProcedureInfo.

  public static void delete_ExplainInfo(long jarg1) {
    free(jarg1);
  }

  public static long ExplainInfo_GetInputSchema(long jarg1, Object jarg1_) {
    return put(((Explained) get(jarg1)).in);
  }

  public static long ExplainInfo_GetOutputSchema(long jarg1, Object jarg1_) {
    return put(((Explained) get(jarg1)).out);
  }

  public static String ExplainInfo_GetPhysicalPlan(long jarg1, Object jarg1_) {
    return ((Explained) get(jarg1)).plan;
  }

  public static void delete_ProcedureInfo(long jarg1) {
    free(jarg1);
  }

  public static String ProcedureInfo_GetDbName(long jarg1, Object jarg1_) {
    return ((Proc) get(jarg1)).db;
  }

  public static String ProcedureInfo_GetSpName(long jarg1, Object jarg1_) {
    return ((Proc) get(jarg1)).name;
  }

  public static String ProcedureInfo_GetSql(long jarg1, Object jarg1_) {
    return ((Proc) get(jarg1)).sql;
  }

  public static long ProcedureInfo_GetInputSchema(long jarg1, Object jarg1_) {
    return put(((Proc) get(jarg1)).in);
  }

  public static long ProcedureInfo_GetOutputSchema(long jarg1, Object jarg1_) {
    return put(((Proc) get(jarg1)).out);
  }

  // QueryFuture and ScanFuture.

  public static void delete_QueryFuture(long jarg1) {
    free(jarg1);
  }

  public static long QueryFuture_GetResultSet(long jarg1, Object jarg1_, long jarg2, Object jarg2_) {
    Fut f = get(jarg1);
    Object result;
    try {
      result = f.result.get(f.timeoutMs, TimeUnit.MILLISECONDS);
    } catch (TimeoutException e) {
      result = "no result within " + f.timeoutMs + " ms";
    } catch (Exception e) {
      result = String.valueOf(e.getMessage());
    }
    if (result instanceof Rs) {
      set(jarg2, 0, "ok");
      return put(result);
    }
    set(jarg2, -1, (String) result);
    return 0;
  }

  public static boolean QueryFuture_IsDone(long jarg1, Object jarg1_) {
    return ((Fut) get(jarg1)).result.isDone();
  }

  public static void delete_ScanFuture(long jarg1) {
    free(jarg1);
  }

  public static long ScanFuture_GetResultSet(long jarg1, Object jarg1_, long jarg2, Object jarg2_) {
    return QueryFuture_GetResultSet(jarg1, jarg1_, jarg2, jarg2_);
  }

  public static boolean ScanFuture_IsDone(long jarg1, Object jarg1_) {
    return QueryFuture_IsDone(jarg1, jarg1_);
  }

  // ScanOption and TableReader.

  public static long new_ScanOption() {
    return put(new Opt());
  }

  public static void delete_ScanOption(long jarg1) {
    free(jarg1);
  }

  public static void ScanOption_idx_name_set(long jarg1, Object jarg1_, String jarg2) {
    ((Opt) get(jarg1)).idx = jarg2;
  }

  public static String ScanOption_idx_name_get(long jarg1, Object jarg1_) {
    return ((Opt) get(jarg1)).idx;
  }

  public static void ScanOption_ts_name_set(long jarg1, Object jarg1_, String jarg2) {
    ((Opt) get(jarg1)).ts = jarg2;
  }

  public static String ScanOption_ts_name_get(long jarg1, Object jarg1_) {
    return ((Opt) get(jarg1)).ts;
  }

  public static void ScanOption_limit_set(long jarg1, Object jarg1_, long jarg2) {
    ((Opt) get(jarg1)).limit = jarg2;
  }

  public static long ScanOption_limit_get(long jarg1, Object jarg1_) {
    return ((Opt) get(jarg1)).limit;
  }

  public static void ScanOption_at_least_set(long jarg1, Object jarg1_, long jarg2) {
    ((Opt) get(jarg1)).atLeast = jarg2;
  }

  public static long ScanOption_at_least_get(long jarg1, Object jarg1_) {
    return ((Opt) get(jarg1)).atLeast;
  }

  public static void ScanOption_projection_set(long jarg1, Object jarg1_, long jarg2, Object jarg2_) {
    Vec projection = ((Opt) get(jarg1)).projection;
    projection.clear();
    if (jarg2 != 0) projection.addAll((Vec) get(jarg2));
  }

  public static long ScanOption_projection_get(long jarg1, Object jarg1_) {
    return ref(((Opt) get(jarg1)).projection);
  }

  public static void delete_TableReader(long jarg1) {
    free(jarg1);
  }

  public static long TableReader_Scan(long jarg1, Object jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, long jarg6, long jarg7, Object jarg7_, long jarg8, Object jarg8_) {
    Cluster c = get(jarg1);
    Opt o = jarg7 == 0 ? new Opt() : get(jarg7);
    return addr(jarg8, () -> scan(c, jarg2, jarg3, jarg4, jarg5, jarg6, o));
  }

  public static long TableReader_AsyncScan(long jarg1, Object jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, long jarg6, long jarg7, Object jarg7_, long jarg8, long jarg9, Object jarg9_) {
    Cluster c = get(jarg1);
    Opt o = jarg7 == 0 ? new Opt() : get(jarg7);
    set(jarg9, 0, "ok");
    return future(jarg8, () -> scan(c, jarg2, jarg3, jarg4, jarg5, jarg6, o));
  }
}
