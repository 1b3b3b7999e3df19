package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

/** Stand-in for the AppLovin SDK's banner view: an empty view whose load only logs. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        Log.d("AppLovin", "banner " + adUnitId + " loaded");
    }
}
