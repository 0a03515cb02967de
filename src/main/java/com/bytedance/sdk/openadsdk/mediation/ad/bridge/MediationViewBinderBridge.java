/*
 * Exposes an IMediationViewBinder's getters through the bridge protocol. dispatch reads the id at
 * key -99999987 and returns the matching getter's value, boxed as an Object. Both call and apply
 * end in dispatch. A null binder or an unlisted id gives null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.function.Function;

import valueset.ValueSets;

public class MediationViewBinderBridge implements Bridge, Function {
    private final IMediationViewBinder viewBinder;

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> returnType) {
        // A null binder returns null before the input is built.
        if (viewBinder == null) return null;
        
        SparseArray<Object> input = valueSet != null ? valueSet.sparseArray() : new SparseArray<>();
        // put the call id and the expected return type into the input
        c_2.e(id, input, -99999987, -99999985, returnType);
        Object result = dispatch(input);
        // The unchecked cast to T never throws here; a wrong returnType only fails where the
        // caller assigns the value.
        return result != null ? (T) result : null;
    }

    public Object dispatch(SparseArray<Object> input) {
        if (viewBinder == null) return null;
        // Ids 271021 through 271034 are contiguous, one per getter. A getter left out of this
        // switch can't be reached from the bridge side.
        switch (((ValueSets.SparseValueSet) b_2.b(input)).intValue(-99999987, 0)) {
            case 271021: return viewBinder.getLayoutId();
            case 271022: return viewBinder.getTitleId();
            case 271023: return viewBinder.getDecriptionTextId();
            case 271024: return viewBinder.getCallToActionId();
            case 271025: return viewBinder.getIconImageId();
            case 271026: return viewBinder.getMainImageId();
            case 271027: return viewBinder.getMediaViewId();
            case 271028: return viewBinder.getSourceId();
            case 271029: return viewBinder.getGroupImage1Id();
            case 271030: return viewBinder.getGroupImage2Id();
            case 271031: return viewBinder.getGroupImage3Id();
            case 271032: return viewBinder.getLogoLayoutId();
            case 271033: return viewBinder.getShakeViewContainerId();
            // Id 271034 returns the binder's extras as is, not a single id.
            case 271034: return viewBinder.getExtras();
            // Missing ids read as 0 and land here.
            default: return null;
        }
    }

    public MediationViewBinderBridge(IMediationViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public ValueSet values() {
        return ValueSets.EMPTY;
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a SparseArray, or the cast throws ClassCastException.
        return dispatch((SparseArray<Object>) obj);
    }
}
