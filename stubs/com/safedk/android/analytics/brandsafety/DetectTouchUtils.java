package com.safedk.android.analytics.brandsafety;

import android.util.Log;
import android.view.MotionEvent;

/** Stand-in for SafeDK's touch report: sends it to the log. */
public class DetectTouchUtils {
    public static void activityOnTouch(String sdkPackage, MotionEvent event) {
        Log.v("SafeDK", "touch in " + sdkPackage + ": " + event);
    }
}
