/*
 * Forwards a single notification, id 270012, from the bridge protocol to a
 * MediationShakeViewListener's onDismissed. Both call and apply route through dispatch, and every
 * call returns null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationShakeViewListener;

import java.util.function.Function;

import valueset.ValueSets;

public class ShakeViewListenerBridge implements Bridge, Function {
    private final MediationShakeViewListener shakeListener;

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> returnType) {
        // A null listener is caught both here and in dispatch, so apply is covered too.
        if (shakeListener == null) return null;
        
        SparseArray<Object> input = valueSet != null ? valueSet.sparseArray() : new SparseArray<>();
        // put the call id and the expected return type into the input
        c_2.e(id, input, -99999987, -99999985, returnType);
        Object result = dispatch(input);
        // dispatch always returns null, so this does as well.
        return result != null ? (T) result : null;
    }

    public Object dispatch(SparseArray<Object> input) {
        if (shakeListener == null) return null;
        ValueSets.SparseValueSet data = (ValueSets.SparseValueSet) b_2.b(input);
        
        // Any other id is silently ignored, including 0 when key -99999987 is absent.
        if (data.intValue(-99999987, 0) == 270012) {
            shakeListener.onDismissed();
        }
        return null;
    }

    public ShakeViewListenerBridge(MediationShakeViewListener shakeListener) {
        this.shakeListener = shakeListener;
    }

    @Override
    public ValueSet values() {
        // The bridge exposes no values of its own.
        return ValueSets.EMPTY;
    }

    @Override
    public Object apply(Object obj) {
        return dispatch((SparseArray<Object>) obj);
    }
}
