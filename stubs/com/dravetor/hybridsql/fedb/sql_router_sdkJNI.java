/*
 * Stand-in for the native SQL router library behind this package's wrappers, and for the cluster
 * that it reaches: the implementation in com.dravetor.sql serves both packages.
 */
package com.dravetor.hybridsql.fedb;

/**
 * Every method is inherited, so addresses are shared with com.dravetor.sql; a SWIG JNI class
 * declares its own native methods.
 */
public class sql_router_sdkJNI extends com.dravetor.sql.sql_router_sdkJNI {
}
