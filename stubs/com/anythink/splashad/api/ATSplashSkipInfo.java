// Stands in for TopOn's ATSplashSkipInfo: the app's own skip view, attached over the splash ad.
package com.anythink.splashad.api;

import android.view.View;

public class ATSplashSkipInfo {
    final View skipView;

    public ATSplashSkipInfo(View skipView, ATSplashSkipAdListener listener) { this.skipView = skipView; }
}
