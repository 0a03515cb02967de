// Stands in for part of the GroMore SDK (obfuscated internals named by the manager adapters).
package com.bytedance.sdk.gromore.dk.dk.kt;

import com.bytedance.msdk.api.v_2;
import com.bytedance.sdk.gromore.dk.dk.yp_2;

/** The public eCPM info over the SDK record. */
public class md implements yp_2 {
    private final v_2 source;

    public md(v_2 source) {
        this.source = source;
    }
}
