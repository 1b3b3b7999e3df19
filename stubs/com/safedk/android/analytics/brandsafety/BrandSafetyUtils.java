package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.util.Log;

/** Stand-in for SafeDK's ad click report: sends it to the log. */
public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
        Log.d("SafeDK", "ad click by " + sdkPackage + ": " + intent);
    }
}
