/*
 * Evaluates a <= node as the negated result of ValueComparator.greaterThan; a null from either
 * child returns null first, so the comparison and its unboxing never see a null.
 */
package expr;

import java.util.Map;

import org.json.JSONObject;

public final class LessEqualOperator extends BinaryOperator{
  public LessEqualOperator(){
    super(com.bytedance.adsdk.yp.yp.kt.v_2.LT_EQ);
  }

  @Override
  public Object evaluate(Map<String, JSONObject> data)  {
    Object left= leftNode.evaluate(data);
	  if (left == null) {
		  return null;
	  }
    Object right= rightNode.evaluate(data);
	  if (right == null) {
		  return null;
	  }
    // > 与 <= 相反
	  return !(Boolean) ValueComparator.greaterThan(left, (Number) right);
  }

}
