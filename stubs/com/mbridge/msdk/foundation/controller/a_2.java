package com.mbridge.msdk.foundation.controller;

import android.content.Context;

/** Stand-in for the Mintegral SDK's controller, which holds the app context (null until set). */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public Context context;

    public static a_2 e() {
        return INSTANCE;
    }

    public Context h() {
        return context;
    }
}
