// Stands in for Umeng's UMCrash: crash-report set-up, a no-op here.
package com.umeng.umcrash;

import android.os.Bundle;

public class UMCrash {
    public static void initConfig(Bundle config) {}
}
