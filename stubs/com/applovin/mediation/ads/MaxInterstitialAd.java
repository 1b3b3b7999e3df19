package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for the AppLovin SDK's interstitial ad: loads at once; showing it reports displayed and
 * then hidden, synchronously, and uses it up until the next load.
 */
public class MaxInterstitialAd implements MaxAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * AppLovin loads over the network and calls onAdLoaded or onAdLoadFailed later; here loading
     * never fails and is reported before returning.
     */
    public void loadAd() {
        ready = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    /** Shows the ad if loaded; otherwise only logs. */
    public void showAd() {
        if (!ready) {
            Log.w("AppLovin", "interstitial " + adUnitId + " not ready");
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onAdDisplayed(this);
            listener.onAdHidden(this);
        }
    }
}
