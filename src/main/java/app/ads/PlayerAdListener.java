/*
 * Listens for the StartApp ad shown before playback. When the ad is hidden or cannot be shown, it
 * dismisses the loading dialog and calls startPlayer with the fields stored on the controller;
 * display and click events do nothing.
 */
package app.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class PlayerAdListener implements AdDisplayListener {
    public final AdController adManager;

    public PlayerAdListener(AdController adManager) {
        this.adManager = adManager;
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adHidden(Ad ad) {
        adManager.dismissDialog();
        adManager.startPlayer();
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        adManager.dismissDialog();
        adManager.startPlayer();
    }

    @Override
    public void adClicked(Ad ad) {
    }
}
