/*
 * Implements the gw callback for one placement: a stores the given URL and optional HTTP response,
 * spinner flag and content view id on the object returned by TJCorePlacement.i, then launches
 * TJAdUnitActivity with that object. The launch goes through startActivitySafely, which logs and
 * reports the intent before starting it.
 */
package com.tapjoy;

import android.content.Context;
import android.content.Intent;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.tapjoy.internal.gw;

public final class TJCorePlacement$4 implements gw {

    public final TJCorePlacement placement;
    public final String contentViewId;

    public TJCorePlacement$4(TJCorePlacement placement, String contentViewId) {
        this.placement = placement;
        this.contentViewId = contentViewId;
    }

    @Override
    public final void a(Context context, String url, String httpResponse) {
        // A null response keeps only the URL, as a redirect; otherwise the URL becomes the base
        // URL and is stored with the response.
        if (httpResponse == null) {
            TJCorePlacement.i(this.placement).setRedirectURL(url);
        } else {
            TJCorePlacement.i(this.placement).setBaseURL(url);
            TJCorePlacement.i(this.placement).setHttpResponse(httpResponse);
        }
        TJCorePlacement.i(this.placement).setHasProgressSpinner(true);
        TJCorePlacement.i(this.placement).setContentViewId(this.contentViewId);
        // The intent is built with the context from h, but it is started with the context passed
        // to a.
        Intent intent = new Intent(TJCorePlacement.h(this.placement), TJAdUnitActivity.class);
        intent.putExtra("placement_data", TJCorePlacement.i(this.placement));
        // NEW_TASK lets the activity start even when the given context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
    }

    // Logs the call and reports the intent for brand safety before starting the activity.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is logged, but it is never reported or started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.tapjoy");
        context.startActivity(intent);
    }
}
