package com.mbridge.msdk.b;

import android.content.Context;

/** Stand-in for the Mintegral SDK's request, which resolves to an a_2 for a context. */
public class b_2 {
    public a_2 b(Context context) {
        return new a_2(context);
    }
}
