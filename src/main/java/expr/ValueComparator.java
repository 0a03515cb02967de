package expr;

/** Compares an expression value (a number, or a string holding one) with a number. */
public final class ValueComparator {
  public static Object greaterThan(Object left, Number right) {
    return toDouble(left) > right.doubleValue();
  }

  public static Object lessThan(Object left, Number right) {
    return toDouble(left) < right.doubleValue();
  }

  private static double toDouble(Object value) {
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    if (value instanceof String) {
      return Double.parseDouble((String) value);
    }
    throw new UnsupportedOperationException("This type of comparison is not supported: " + value);
  }
}
