// Stands in for part of the GroMore SDK (obfuscated internals named by the manager adapters).
package com.bytedance.sdk.gromore.dk.dk.kt;

import com.bytedance.sdk.gromore.dk.dk.yp_2;

/** The eCPM info when there is none. */
public class a_2 implements yp_2 {
}
