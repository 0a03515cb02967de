/*
 * Mirrors the adapter in md.java of this package member for member, but wraps a source of a
 * different type. Each method checks for a missing source before delegating to it. Single values
 * are wrapped, and lists are copied into new lists with null entries removed. Fixed fallbacks
 * stand in when there is no source: a placeholder object, an empty list, a skipped call or false.
 */
package com.bytedance.sdk.gromore.dk.dk.wh.v;

import com.bytedance.msdk.api.v_2;
import com.bytedance.sdk.gromore.dk.dk.kt_2;
import com.bytedance.sdk.gromore.dk.dk.yp_2;

import java.util.ArrayList;
import java.util.List;

public class yp implements com.bytedance.sdk.gromore.dk.dk.a.md {

    /**
     * May be null; the guards in each method keep calls from failing in that case.
     */
    private com.bytedance.msdk.v.kt.la source;

    public yp(com.bytedance.msdk.v.kt.la source) {
        this.source = source;
    }

    @Override
    public yp_2 kt() {
        if (this.source != null) {
            return new com.bytedance.sdk.gromore.dk.dk.kt.md(this.source.vl());
        } else {
            // Returned when there is no source, keeping the result non-null for callers.
            return new com.bytedance.sdk.gromore.dk.dk.kt.a_2();
        }
    }

    @Override
    public yp_2 md() {
        if (this.source != null) {
            return new com.bytedance.sdk.gromore.dk.dk.kt.md(this.source.sx());
        } else {
            return new com.bytedance.sdk.gromore.dk.dk.kt.a_2();
        }
    }

    @Override
    public List<kt_2> yp() {
        List<kt_2> interstitialAdInfoList = new ArrayList<>();
        if (this.source != null) {
            List<com.bytedance.msdk.api.yp_2> originals = this.source.e();
            if (originals != null) {
                for (com.bytedance.msdk.api.yp_2 item : originals) {
                    if (item != null) {
                        interstitialAdInfoList.add(new com.bytedance.sdk.gromore.dk.dk.kt.dk(item));
                    }
                }
            }
        }
        return interstitialAdInfoList;
    }

    @Override
    public List<yp_2> a() {
        // A fresh list is made per call; it is returned empty if the source, or the list it gives
        // back, is null.
        List<yp_2> rewardAdInfoList = new ArrayList<>();
        if (this.source != null) {
            List<v_2> originals = this.source.pd();
            if (originals != null) {
                for (v_2 item : originals) {
                    // Skipping null entries means a source list of four with two nulls yields two
                    // results.
                    if (item != null) {
                        // converts the item and appends it to the list
                        android.support.v4.media.a_2.d(item, rewardAdInfoList);
                    }
                }
            }
        }
        return rewardAdInfoList;
    }

    @Override
    public List<yp_2> v() {
        List<yp_2> fullVideoAdInfoList = new ArrayList<>();
        if (this.source != null) {
            List<v_2> originals = this.source.cy();
            if (originals != null) {
                for (v_2 item : originals) {
                    if (item != null) {
                        // converts the item and appends it to the list
                        android.support.v4.media.a_2.d(item, fullVideoAdInfoList);
                    }
                }
            }
        }
        return fullVideoAdInfoList;
    }

    @Override
    public void wh() {
        // Without a source the forwarded call is skipped and nothing else happens.
        if (this.source != null) {
            this.source.dk();
        }
    }

    @Override
    public boolean dk() {
        if (this.source != null) {
            return this.source.bf();
        } else {
            return false;
        }
    }
}
