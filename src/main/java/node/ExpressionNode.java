package node;

import java.util.Map;

import org.json.JSONObject;

import types.ExpressionType;

/** A node of an expression tree, evaluated over the template data ("default_key" holds the JSON). */
public interface ExpressionNode {
  Object evaluate(Map<String, JSONObject> data);

  ExpressionType getType();

  String toExpressionString();
}
