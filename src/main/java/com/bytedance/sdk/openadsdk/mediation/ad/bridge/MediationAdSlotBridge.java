/*
 * Exposes an IMediationAdSlot's settings through the bridge protocol. Each id read from key
 * -99999987 selects one getter on the wrapped slot, and its value is returned boxed as an Object.
 * call and apply both go through dispatch, and any id not listed yields null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import java.util.function.Function;

import valueset.ValueSets;

public class MediationAdSlotBridge implements Bridge, Function {
    private final IMediationAdSlot adSlot;

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> returnType) {
        if (adSlot == null) return null;
        
        SparseArray<Object> input = valueSet != null ? valueSet.sparseArray() : new SparseArray<>();
        // put the call id and the expected return type into the input
        c_2.e(id, input, -99999987, -99999985, returnType);
        Object result = dispatch(input);
        // Results here can be non-null. The cast to T is unchecked, so a returnType that doesn't
        // match the getter's type fails only where the caller uses the value.
        return result != null ? (T) result : null;
    }

    public Object dispatch(SparseArray<Object> input) {
        if (adSlot == null) return null;
        // The id is read with default 0, so input without an id reaches the default branch.
        switch (((ValueSets.SparseValueSet) b_2.b(input)).intValue(-99999987, 0)) {
            // Id 8260030 returns the wrapped slot itself rather than one of its values.
            case 8260030: return adSlot;
            case 266001: return adSlot.isSplashShakeButton();
            case 266002: return adSlot.isSplashPreLoad();
            case 266003: return adSlot.isMuted();
            case 266004: return adSlot.getVolume();
            case 266005: return adSlot.isUseSurfaceView();
            case 266006: return adSlot.getExtraObject();
            case 266007: return adSlot.isBidNotify();
            case 266008: return adSlot.getScenarioId();
            case 266009: return adSlot.isAllowShowCloseBtn();
            case 266010: return adSlot.getShakeViewWidth();
            case 266011: return adSlot.getShakeViewHeight();
            case 266012: return adSlot.getWxAppId();
            // Ids 266101 to 266104 return the slot's nested objects and reward data directly,
            // without wrapping them in bridges here.
            case 266101: return adSlot.getMediationNativeToBannerListener();
            case 266102: return adSlot.getMediationSplashRequestInfo();
            case 266103: return adSlot.getRewardName();
            case 266104: return adSlot.getRewardAmount();
            // Unknown ids yield null, the same as a null slot, so callers can't tell the two
            // apart.
            default: return null;
        }
    }

    public MediationAdSlotBridge(IMediationAdSlot adSlot) {
        this.adSlot = adSlot;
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
