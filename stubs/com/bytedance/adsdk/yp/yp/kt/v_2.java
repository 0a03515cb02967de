// Stands in for the Pangle SDK's expression token types (obfuscated names).
package com.bytedance.adsdk.yp.yp.kt;

import types.ExpressionType;

/** Operators, with their literals. */
public enum v_2 implements ExpressionType {
  DIVISION("/"), MINUS("-"), MOD("%"), MULTI("*"), EQ("=="), GT(">"), GT_EQ(">="), LT_EQ("<=");

  private final String literal;

  v_2(String literal) {
    this.literal = literal;
  }

  public String dk() {
    return literal;
  }
}
