/*
 * Represents a function call in an expression. evaluate resolves every argument against the data
 * map and records the name and argument values in a fresh EvalContext. It then looks the function
 * up by name in FunctionRegistry and invokes it with the "default_key" object and those values.
 * toExpressionString rebuilds the call text.
 */
package expr;

import com.bytedance.adsdk.yp.yp.kt.yp;

import java.util.Map;

import org.json.JSONObject;

import eval.EvalContext;
import function.FunctionRegistry;
import node.ExpressionNode;
import types.ExpressionType;

public final class MethodCallNode implements ExpressionNode {

  public String name;
  /**
   * Must be assigned before evaluate runs, which reads its length without a null check.
   */
  public ExpressionNode args[];
  public EvalContext context;

  public MethodCallNode(String name) {
    this.name = name;
  }

  @Override
  public ExpressionType getType() {
    return yp.METHOD;
  }

  @Override
  public Object evaluate(Map<String, JSONObject> data) {
    context = new EvalContext();
    context.methodName = name;
    Object objs[] = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      // A null slot stays null in the value array passed to the function.
      if (args[i] != null) {
        objs[i] = args[i].evaluate(data);
      }
    }
    context.arguments = objs;
    return FunctionRegistry.lookup(name).invoke(data.get("default_key"), objs);
  }

  @Override
  public String toExpressionString() {
    StringBuilder builder = new StringBuilder();
    builder.append(name);
    builder.append("(");
    if (args != null && args.length > 0) {
      for (int i = 0; i < args.length; i++) {
        builder.append(args[i].toExpressionString());
        builder.append(",");
      }
      // Removes the trailing comma, so arguments a and b render as f(a,b), and an empty or null
      // array gives f().
      builder.setLength(builder.length() - 1);
    }
    builder.append(")");
    return builder.toString();
  }
}
