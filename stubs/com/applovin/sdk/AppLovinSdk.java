package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK's entry point: initialising succeeds at once. */
public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    /** Whether initializeSdk has been called. */
    public static boolean initialized;

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    /** Accepted and ignored: the stand-in mediates nothing. */
    public void setMediationProvider(String provider) {
    }

    /** Reports success to the listener before returning. */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // AppLovin itself initialises in the background and calls the listener later, on the main
        // thread.
        initialized = true;
        if (listener != null) {
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
