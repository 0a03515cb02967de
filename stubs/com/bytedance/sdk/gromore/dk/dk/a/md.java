// Stands in for part of the GroMore SDK (obfuscated internals named by the manager adapters).
package com.bytedance.sdk.gromore.dk.dk.a;

import com.bytedance.sdk.gromore.dk.dk.kt_2;
import com.bytedance.sdk.gromore.dk.dk.yp_2;

import java.util.List;

/** The public mediation manager: eCPMs, load infos, destroy, ready. */
public interface md {
    yp_2 kt();

    yp_2 md();

    List<kt_2> yp();

    List<yp_2> a();

    List<yp_2> v();

    void wh();

    boolean dk();
}
