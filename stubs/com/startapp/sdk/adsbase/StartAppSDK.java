package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/** Stand-in for the StartApp SDK's entry point: initialising succeeds at once. */
public class StartAppSDK {
    /** Whether init has been called. */
    public static boolean initialized;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        initialized = true;
        Log.d("StartApp", "init " + appId);
    }

    /**
     * Only logs here, while StartApp records the consent for its ad requests.
     */
    public static void setUserConsent(Context context, String type, long timestamp, boolean granted) {
        Log.d("StartApp", "consent " + type + "=" + granted);
    }
}
