package expr;

/** Numeric equality across the boxed number types. */
public final class ValueEquality {
  public static boolean isEqual(Number left, Number right) {
    if (isIntegral(left) && isIntegral(right)) {
      return left.longValue() == right.longValue();
    }
    return left.doubleValue() == right.doubleValue();
  }

  private static boolean isIntegral(Number n) {
    return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
  }
}
