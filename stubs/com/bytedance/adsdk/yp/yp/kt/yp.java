// Stands in for the Pangle SDK's expression token types (obfuscated names).
package com.bytedance.adsdk.yp.yp.kt;

import types.ExpressionType;

/** Call nodes. */
public enum yp implements ExpressionType {
  METHOD
}
