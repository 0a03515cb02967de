// Stands in for part of the GroMore SDK (obfuscated internals named by the manager adapters).
package com.bytedance.msdk.v.kt;

import com.bytedance.msdk.api.v_2;
import com.bytedance.msdk.api.yp_2;

import java.util.List;

/** An internal ad manager of the mediation SDK. */
public interface la {
    v_2 vl();

    v_2 sx();

    List<yp_2> e();

    List<v_2> pd();

    List<v_2> cy();

    void dk();

    boolean bf();
}
