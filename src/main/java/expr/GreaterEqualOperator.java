/*
 * Evaluates a >= node as the negation of ValueComparator.lessThan and returns null when either
 * child yields null; the right value is cast to Number, so a non-numeric right operand throws
 * ClassCastException.
 */
package expr;

import java.util.Map;

import org.json.JSONObject;

public final class GreaterEqualOperator extends BinaryOperator {
  public GreaterEqualOperator() {
    super(com.bytedance.adsdk.yp.yp.kt.v_2.GT_EQ);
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
    // < 与 >= 相反
    return !(Boolean) ValueComparator.lessThan(left, (Number) right);
  }

}
