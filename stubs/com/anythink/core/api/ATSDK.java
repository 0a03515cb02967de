// Stands in for TopOn's ATSDK: the stand-in ad service needs no set-up.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {}
    public static void setChannel(String channel) {}
    public static void setSubChannel(String subChannel) {}
}
