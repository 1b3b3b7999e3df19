package com.adsdk.measurement.library.core.state;

import android.content.Context;

/** Stand-in for the measurement SDK's holder of the application context. */
public class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();

    public Context context;
}
