// Stands in for the Pangle SDK's expression token types (obfuscated names).
package com.bytedance.adsdk.yp.yp.kt;

import types.ExpressionType;

/** Punctuation tokens, with their literals. */
public enum kt implements ExpressionType {
  LEFT_PAREN("("), RIGHT_PAREN(")"), COMMA(",");

  private final String literal;

  kt(String literal) {
    this.literal = literal;
  }

  public String dk() {
    return literal;
  }
}
