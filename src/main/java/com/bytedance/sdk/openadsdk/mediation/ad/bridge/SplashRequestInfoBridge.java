/*
 * Exposes the four fields of an IMediationSplashRequestInfo through the bridge protocol. Ids
 * 267001 to 267004, read from key -99999987, map to getAdnName, getAdnSlotId, getAppId and
 * getAppkey. Both call and apply use dispatch, and any other id or a null info object yields null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo;

import java.util.function.Function;

import valueset.ValueSets;

public class SplashRequestInfoBridge implements Bridge, Function {
    private final IMediationSplashRequestInfo requestInfo;

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> returnType) {
        if (requestInfo == null) return null;
        
        SparseArray<Object> input = valueSet != null ? valueSet.sparseArray() : new SparseArray<>();
        // put the call id and the expected return type into the input
        c_2.e(id, input, -99999987, -99999985, returnType);
        Object result = dispatch(input);
        // The getter's value is returned with an unchecked cast, so a mismatched returnType
        // surfaces only at the caller.
        return result != null ? (T) result : null;
    }

    public Object dispatch(SparseArray<Object> input) {
        if (requestInfo == null) return null;
        // With no id stored, the lookup defaults to 0 and reaches the default branch.
        switch (((ValueSets.SparseValueSet) b_2.b(input)).intValue(-99999987, 0)) {
            case 267001: return requestInfo.getAdnName();
            case 267002: return requestInfo.getAdnSlotId();
            case 267003: return requestInfo.getAppId();
            case 267004: return requestInfo.getAppkey();
            // Null here is indistinguishable from a getter that itself returned null.
            default: return null;
        }
    }

    /**
     * A null info object is accepted, and every request then answers null.
     */
    public SplashRequestInfoBridge(IMediationSplashRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    @Override
    public ValueSet values() {
        return ValueSets.EMPTY;
    }

    @Override
    public Object apply(Object obj) {
        return dispatch((SparseArray<Object>) obj);
    }
}
