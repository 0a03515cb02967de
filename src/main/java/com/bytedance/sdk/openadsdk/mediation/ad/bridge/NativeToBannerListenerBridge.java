/*
 * Lets the bridge side ask an IMediationNativeToBannerListener for a banner view built from a
 * native ad. dispatch handles only id 266013. It takes the object at key 0, passes it through
 * NativeAdConverter.convert, wraps the result in MediationNativeAd and returns whatever the
 * listener produces. Every other id, and a null listener, gives null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import android.support.v4.media.b_2;
import android.support.v4.media.c_2;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.adapter.proxy.nativead.NativeAdConverter;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.host.nativead.MediationNativeAd;

import java.util.function.Function;

import valueset.ValueSets;

public class NativeToBannerListenerBridge implements Bridge, Function {
    private final IMediationNativeToBannerListener bannerListener;

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> returnType) {
        // Checked here as well as in dispatch, so call skips building input when there is no
        // listener.
        if (bannerListener == null) return null;
        
        SparseArray<Object> input = valueSet != null ? valueSet.sparseArray() : new SparseArray<>();
        // put the call id and the expected return type into the input
        c_2.e(id, input, -99999987, -99999985, returnType);
        Object result = dispatch(input);
        // Only id 266013 produces a value, which is cast unchecked to the caller's type.
        return result != null ? (T) result : null;
    }

    public Object dispatch(SparseArray<Object> input) {
        if (bannerListener == null) return null;
        ValueSets.SparseValueSet data = (ValueSets.SparseValueSet) b_2.b(input);
        
        switch (data.intValue(-99999987, 0)) {
            case 266013:
                // Each request converts the raw object afresh and creates a new MediationNativeAd
                // wrapper around it.
                MediationNativeAd nativeAd = new MediationNativeAd(NativeAdConverter.convert(data.objectValue(0, Object.class)));
                return bannerListener.getMediationBannerViewFromNativeAd(nativeAd);
        }
        // Ids other than 266013 fall out of the switch and return null.
        return null;
    }

    public NativeToBannerListenerBridge(IMediationNativeToBannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    @Override
    public ValueSet values() {
        return ValueSets.EMPTY;
    }

    @Override
    public Object apply(Object obj) {
        // apply passes its argument straight to dispatch, which requires a SparseArray.
        return dispatch((SparseArray<Object>) obj);
    }
}
