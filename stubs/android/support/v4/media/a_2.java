// Stands in for part of the GroMore SDK (obfuscated internals named by the manager adapters).
package android.support.v4.media;

import com.bytedance.msdk.api.v_2;
import com.bytedance.sdk.gromore.dk.dk.kt.md;
import com.bytedance.sdk.gromore.dk.dk.yp_2;

import java.util.List;

/** Wraps an SDK eCPM record as the public info and appends it. */
public final class a_2 {
    public static void d(v_2 item, List<yp_2> list) {
        list.add(new md(item));
    }
}
