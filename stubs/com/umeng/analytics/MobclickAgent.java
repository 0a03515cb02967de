// Stands in for Umeng's MobclickAgent: event analytics, a no-op here.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {}
}
