package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/** Stand-in for the Mintegral SDK's logger: a is info, d is error. */
public class q {
    public static void a(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.e(tag, message);
    }
}
