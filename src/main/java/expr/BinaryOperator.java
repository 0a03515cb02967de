package expr;

import com.bytedance.adsdk.yp.yp.kt.v_2;

import node.ExpressionNode;
import types.ExpressionType;

/** An operator node over a left and a right node. */
public abstract class BinaryOperator implements ExpressionNode {
  public ExpressionNode leftNode;
  public ExpressionNode rightNode;
  private final v_2 operator;

  protected BinaryOperator(v_2 operator) {
    this.operator = operator;
  }

  @Override
  public ExpressionType getType() {
    return operator;
  }

  @Override
  public String toExpressionString() {
    return leftNode.toExpressionString() + operator.dk() + rightNode.toExpressionString();
  }
}
