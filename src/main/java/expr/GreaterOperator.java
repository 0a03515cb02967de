/*
 * Evaluates a > node through ValueComparator.greaterThan, returning null when the left or right
 * child yields null; a non-Number right value throws ClassCastException at the cast.
 */
package expr;

import java.util.Map;

import org.json.JSONObject;

public final class GreaterOperator extends BinaryOperator{
  public GreaterOperator(){
    super(com.bytedance.adsdk.yp.yp.kt.v_2.GT);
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
	  return ValueComparator.greaterThan(left, (Number) right);
  }

}
