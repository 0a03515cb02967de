/*
 * Evaluates an equality node to a Boolean: two nulls are equal, exactly one null is unequal, two
 * Numbers are compared through ValueEquality.isEqual, and every other pair falls back to
 * Object.equals.
 */
package expr;

import java.util.Map;

import org.json.JSONObject;

public final class EqualOperator extends BinaryOperator{
	public EqualOperator() {
		super(com.bytedance.adsdk.yp.yp.kt.v_2.EQ);
	}

	@Override
	public Object evaluate(Map<String, JSONObject> data)  {
		// Both children are evaluated before any check, because null is a meaningful operand here.
		Object left= leftNode.evaluate(data);
		Object right= rightNode.evaluate(data);
		if(left == null && right == null){
			return Boolean.TRUE;
		}else if(left == null && right != null){
			return Boolean.FALSE;
		}else if(left != null && right == null){
			return Boolean.FALSE;
		}else {
			if (left instanceof Number && right instanceof Number) {
				return ValueEquality.isEqual((Number) left, (Number) right);
			} else {
				// equals is class-sensitive, so String "1" does not equal Integer 1.
				return left.equals(right);
			}
		}
	}
}
