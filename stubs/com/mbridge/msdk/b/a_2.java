package com.mbridge.msdk.b;

import android.content.Context;

/** Stand-in for the Mintegral SDK's resolved ad setting, holding the context it was made for. */
public class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
