/*
 * Adapts an IMediationDislikeCallback to the Bridge and Function interfaces so that numbered calls
 * reach the wrapped callback. Both call and apply end in dispatch. dispatch reads the call id from
 * key -99999987 and forwards it to onSelected, onCancel or onShow. Every path returns null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;

import java.util.function.Function;

import valueset.ValueSets;

public class DislikeCallbackBridge implements Bridge, Function {
    private final IMediationDislikeCallback dislikeCallback;

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> returnType) {
        // A null callback turns the call into a no-op before any input is built.
        if (dislikeCallback == null) return null;
        
        // Without a value set, an empty SparseArray still gives dispatch somewhere to find the id.
        SparseArray<Object> input = valueSet != null ? valueSet.sparseArray() : new SparseArray<>();
        // put the call id and the expected return type into the input
        c_2.e(id, input, -99999987, -99999985, returnType);
        Object result = dispatch(input);
        // dispatch here returns null on every path, so this always yields null.
        return result != null ? (T) result : null;
    }

    public Object dispatch(SparseArray<Object> input) {
        if (dislikeCallback == null) return null;
        ValueSets.SparseValueSet data = (ValueSets.SparseValueSet) b_2.b(input);
        
        // Id 268013 passes the int at key 0 (default 0) and the string at key 1 (default null).
        // Unknown ids, including 0 when no id is stored, do nothing.
        switch (data.intValue(-99999987, 0)) {
            case 268013:
                dislikeCallback.onSelected(
                    data.intValue(0, 0),
                    data.stringValue(1, null)
                );
                break;
            case 268014:
                dislikeCallback.onCancel();
                break;
            case 268015:
                dislikeCallback.onShow();
                break;
        }
        return null;
    }

    /**
     * A null callback is accepted; it makes call and dispatch return null at once.
     */
    public DislikeCallbackBridge(IMediationDislikeCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }

    @Override
    public ValueSet values() {
        // No values are exposed; the bridge only forwards incoming calls.
        return ValueSets.EMPTY;
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a SparseArray, or the cast throws ClassCastException.
        return dispatch((SparseArray<Object>) obj);
    }
}
