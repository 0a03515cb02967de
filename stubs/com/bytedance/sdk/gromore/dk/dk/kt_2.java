// Stands in for part of the GroMore SDK (obfuscated internals named by the manager adapters).
package com.bytedance.sdk.gromore.dk.dk;

/** The public ad load info. */
public interface kt_2 {
}
