// Stands in for AutoSize's AutoSize: scales an activity's display density so that the screen is 360 dp wide.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public class AutoSize {
    private static final float DESIGN_WIDTH_IN_DP = 360f;

    public static void autoConvertDensityOfGlobal(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = metrics.widthPixels / DESIGN_WIDTH_IN_DP;
        metrics.scaledDensity = density * metrics.scaledDensity / metrics.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }

    public static void autoConvertDensityOfExternalAdaptInfo(Activity activity, ExternalAdaptInfo externalAdaptInfo) {
        // externalAdaptInfo is ignored here, while AutoSize applies its design size.
        autoConvertDensityOfGlobal(activity);
    }
}
