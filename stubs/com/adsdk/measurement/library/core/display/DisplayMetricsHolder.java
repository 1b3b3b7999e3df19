package com.adsdk.measurement.library.core.display;

import android.view.WindowManager;

/** Stand-in for the measurement SDK's holder of display facts. */
public class DisplayMetricsHolder {
    public static WindowManager windowManager;
    public static float density;
}
