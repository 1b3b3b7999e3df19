package com.startapp.sdk.adsbase.f;

import android.content.Context;
import android.util.Log;

/** Stand-in for the StartApp SDK's error report: sends the error to the log. */
public class a_2 {
    private final Throwable error;

    public a_2(Throwable error) {
        this.error = error;
    }

    public void a(Context context) {
        Log.e("StartApp", "error report", error);
    }
}
