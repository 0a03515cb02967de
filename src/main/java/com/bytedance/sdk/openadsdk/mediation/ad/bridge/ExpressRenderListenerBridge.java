/*
 * Routes numbered render events from the bridge protocol to a MediationExpressRenderListener. call
 * builds a SparseArray from the value set plus the call id and hands it to dispatch, which apply
 * also uses directly. dispatch picks one of four listener methods by the id at key -99999987 and
 * unpacks arguments by position. Every path returns null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;
import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.function.Function;

import valueset.ValueSets;

public class ExpressRenderListenerBridge implements Bridge, Function {
    private final MediationExpressRenderListener renderListener;

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> returnType) {
        // A null listener makes the bridge a silent no-op.
        if (renderListener == null) return null;
        
        SparseArray<Object> input = valueSet != null ? valueSet.sparseArray() : new SparseArray<>();
        // put the call id and the expected return type into the input
        c_2.e(id, input, -99999987, -99999985, returnType);
        // dispatch never returns a value here, so the result is always null.
        Object result = dispatch(input);
        return result != null ? (T) result : null;
    }

    public Object dispatch(SparseArray<Object> input) {
        if (renderListener == null) return null;
        ValueSets.SparseValueSet data = (ValueSets.SparseValueSet) b_2.b(input);
        
        // Id 142101 reports success with the View at key 0, floats at keys 1 and 2 (default 0f)
        // and a boolean at key 3 (default false). Id 142102 reports failure with the View, the
        // string at key 1 and the int at key 2 (default 0).
        switch (data.intValue(-99999987, 0)) {
            case 142101:
                renderListener.onRenderSuccess(
                    data.objectValue(0, View.class),
                    data.floatValue(1, 0f),
                    data.floatValue(2, 0f),
                    data.booleanValue(3, false)
                );
                break;
            case 142102:
                renderListener.onRenderFail(
                    data.objectValue(0, View.class),
                    data.stringValue(1, null),
                    data.intValue(2, 0)
                );
                break;
            // Ids 142103 and 142104 carry no arguments.
            case 142103:
                renderListener.onAdClick();
                break;
            case 142104:
                renderListener.onAdShow();
                break;
        }
        return null;
    }

    public ExpressRenderListenerBridge(MediationExpressRenderListener renderListener) {
        this.renderListener = renderListener;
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
