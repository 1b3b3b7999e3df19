/*
 * Keeps a MAX interstitial loaded for the controller. After an ad is hidden it loads the next one.
 * After a failed load it retries with growing delays, counted in the controller's retryCount,
 * which a successful load sets back to 0.
 */
package app.ads;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

public class MaxAdRetryListener implements MaxAdListener {
    public final AdController adManager;

    public MaxAdRetryListener(AdController adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        adManager.retryCount = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        adManager.dismissDialog();
        adManager.maxInterstitial.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        adManager.dismissDialog();
        adManager.retryCount++;
        // Exponential backoff, capped at 64 seconds
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6,
                adManager.retryCount)));
        // The Handler uses the Looper of the thread that delivers this callback.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adManager.maxInterstitial.loadAd();
            }
        }, delay);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failure to display only dismisses the dialog; no reload is started from here.
        adManager.dismissDialog();
    }
}
