package expr;

import java.util.Map;

import org.json.JSONObject;

/**
 * Multiplies the values of two child nodes evaluated against the same data map, returning null as
 * soon as either one evaluates to null. The left operand's boxed class selects int, long, float or
 * double arithmetic. The right operand's class can then widen it further, following Java
 * promotion, before the product is boxed.
 */
public final  class MultiplyOperator extends BinaryOperator {
  public MultiplyOperator() {
    super(com.bytedance.adsdk.yp.yp.kt.v_2.MULTI);
  }

  @Override
  public Object evaluate(Map<String, JSONObject> data) {
    Object left = leftNode.evaluate(data);
    if (left == null) {
      return null;
    }
    Object right = rightNode.evaluate(data);
    if (right == null) {
      return null;
    }
    // These casts assume numeric children; a Boolean or String value throws ClassCastException.
    Number leftNumber = (Number) left;
    Number rightNumber = (Number) right;
    if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
      int a = leftNumber.intValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        // int products wrap silently: Integer 65536 * Integer 65536 returns Integer 0, while
        // making either side a Long gives 4294967296.
        return a * rightNumber.intValue();
      } else if (right instanceof Long) {
        return a * rightNumber.longValue();
      } else if (right instanceof Float) {
        return a * rightNumber.floatValue();
      } else if (right instanceof Double) {
        return a * rightNumber.doubleValue();
      } else {
        throw new UnsupportedOperationException(android.support.v4.media.f_2.c(rightNumber, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Long) {
      long a = leftNumber.longValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        // long products also wrap on overflow, and the result stays a Long.
        return a * rightNumber.intValue();
      } else if (right instanceof Long) {
        return a * rightNumber.longValue();
      } else if (right instanceof Float) {
        // Converting a long to float can lose precision above 2^24, e.g. Long 16777217 * Float 1
        // gives 1.6777216E7.
        return a * rightNumber.floatValue();
      } else if (right instanceof Double) {
        return a * rightNumber.doubleValue();
      } else {
        throw new UnsupportedOperationException(android.support.v4.media.f_2.c(rightNumber, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Float) {
      float a = leftNumber.floatValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        return a * rightNumber.intValue();
      } else if (right instanceof Long) {
        return a * rightNumber.longValue();
      } else if (right instanceof Float) {
        return a * rightNumber.floatValue();
      } else if (right instanceof Double) {
        return a * rightNumber.doubleValue();
      } else {
        throw new UnsupportedOperationException(android.support.v4.media.f_2.c(rightNumber, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else if (left instanceof Double) {
      double a = leftNumber.doubleValue();
      if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
        return a * rightNumber.intValue();
      } else if (right instanceof Long) {
        return a * rightNumber.longValue();
      } else if (right instanceof Float) {
        return a * rightNumber.floatValue();
      } else if (right instanceof Double) {
        // Floating products overflow to Infinity instead of wrapping.
        return a * rightNumber.doubleValue();
      } else {
        throw new UnsupportedOperationException(android.support.v4.media.f_2.c(rightNumber, new StringBuilder(), "This type of addition operation is not supported"));
      }
    } else {
      // An unsupported left class throws here before the right operand's class is examined.
      throw new UnsupportedOperationException(android.support.v4.media.f_2.c(leftNumber, new StringBuilder(), "This type of addition operation is not supported"));
    }
  }

}
