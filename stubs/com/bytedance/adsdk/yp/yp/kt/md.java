// Stands in for the Pangle SDK's expression token types (obfuscated names).
package com.bytedance.adsdk.yp.yp.kt;

import types.ExpressionType;

/** Operand nodes. */
public enum md implements ExpressionType {
  NUMBER, VARIABLE
}
