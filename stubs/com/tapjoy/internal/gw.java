package com.tapjoy.internal;

import android.content.Context;

/** Stand-in for Tapjoy's callback for a fetched ad page (URL and body, or null body for a redirect). */
public interface gw {
    void a(Context context, String url, String httpResponse);
}
