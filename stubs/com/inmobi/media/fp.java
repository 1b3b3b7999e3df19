package com.inmobi.media;

import android.util.Log;

/** Stand-in for the InMobi SDK's event sink: sends events to the log. */
public class fp {
    public void a(gp event) {
        Log.e("InMobi", "error event", event.error);
    }
}
