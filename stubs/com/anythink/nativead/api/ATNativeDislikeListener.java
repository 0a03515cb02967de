// Stands in for TopOn's ATNativeDislikeListener: the close button of an express ad (the blank stand-in has none).
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
