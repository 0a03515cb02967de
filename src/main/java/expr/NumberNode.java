/*
 * Holds a numeric literal parsed once from its token and returns that same Number on every
 * evaluation, ignoring the data map.
 */
package expr;

import com.bytedance.adsdk.yp.yp.kt.md;

import java.util.Map;

import org.json.JSONObject;

import node.ExpressionNode;
import types.ExpressionType;

public final class NumberNode implements ExpressionNode {
  public Number value;

  public NumberNode(String token){
    //if contains '.' , treat as float/double
    if (token.indexOf('.') < 0){
      // A token without a dot tries int first and falls back to long, e.g. "5000000000" becomes a
      // Long; a value beyond long range throws NumberFormatException.
      try{
        value = Integer.valueOf(token);
      }catch(NumberFormatException e){
        value = Long.valueOf(token);
      }
    }else{
      value = Float.valueOf(token);
      // If float parsing overflows, the value is parsed again as a Double, so "1.0e39" becomes
      // Double 1.0E39 instead of Float Infinity.
      if(Float.isInfinite(value.floatValue())){
        value = Double.valueOf(token);
      }
    }
  }

  @Override
  public ExpressionType getType() {
    return md.NUMBER;
  }

  @Override
  public Object evaluate(Map<String, JSONObject> data) {
    return value;
  }

  public String toString(){
    return toExpressionString();
  }

	@Override
	public String toExpressionString() {
		return value.toString();
	}
}
