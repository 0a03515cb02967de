// Stands in for part of the GroMore SDK (obfuscated internals named by the manager adapters).
package com.bytedance.sdk.gromore.dk.dk.kt;

import com.bytedance.sdk.gromore.dk.dk.kt_2;

/** The public load info over the SDK record. */
public class dk implements kt_2 {
    private final com.bytedance.msdk.api.yp_2 source;

    public dk(com.bytedance.msdk.api.yp_2 source) {
        this.source = source;
    }
}
