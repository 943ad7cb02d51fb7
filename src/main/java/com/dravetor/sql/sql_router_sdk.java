/*
 * Static entry points into native code: creating a cluster router and converting between DataType
 * values and native type codes or names.
 */
package com.dravetor.sql;

public class sql_router_sdk {
  public static SQLRouter NewClusterSQLRouter(SQLRouterOptions options) {
    long cPtr = sql_router_sdkJNI.NewClusterSQLRouter(SQLRouterOptions.getCPtr(options), options);
    // A zero address becomes null.
    return (cPtr == 0) ? null : new SQLRouter(cPtr, true);
  }

  public static String DataTypeName(DataType type) {
    return sql_router_sdkJNI.DataTypeName(type.swigValue());
  }

  public static DataType ConvertType(SWIGTYPE_p_fedb__type__DataType type) {
    return DataType.swigToEnum(sql_router_sdkJNI.ConvertType(SWIGTYPE_p_fedb__type__DataType.getCPtr(type)));
  }

}
