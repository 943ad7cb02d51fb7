package com.dravetor.sql;

/**
 * Column types as the native library numbers them; the last one stands for any type it does not
 * know.
 */
public enum DataType {
  kTypeBool,
  kTypeInt16,
  kTypeInt32,
  kTypeInt64,
  kTypeFloat,
  kTypeDouble,
  kTypeString,
  kTypeDate,
  kTypeTimestamp,
  kTypeUnknown;

  public final int swigValue() {
    return swigValue;
  }

  public static DataType swigToEnum(int swigValue) {
    DataType[] swigValues = DataType.class.getEnumConstants();
    // Values are handed out from 0 in declaration order, so the ordinal usually is the value. A
    // search follows, then an exception for a value no constant has.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DataType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DataType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DataType() {
    // Reordering or inserting constants changes the numbers passed to and from native code.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
