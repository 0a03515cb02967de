/*
 * Wraps a token of class kt, which getType returns directly as the node's ExpressionType. The node
 * cannot be evaluated, so evaluate always throws UnsupportedOperationException, and toString and
 * toExpressionString both return token.dk().
 */
package expr;

import com.bytedance.adsdk.yp.yp.kt.kt;

import java.util.Map;

import org.json.JSONObject;

import node.ExpressionNode;
import types.ExpressionType;

public final class TokenNode implements ExpressionNode {
  public kt token;

  public TokenNode(kt token) {
    this.token = token;
  }

  @Override
  public ExpressionType getType() {
    return token;
  }

  @Override
  public Object evaluate(Map<String, JSONObject> data) {
    throw new UnsupportedOperationException();
  }

  public String toString() {
    return toExpressionString();
  }

  @Override
  public String toExpressionString() {
    return token.dk();
  }
}
