/*
 * Listens for a StartApp ad shown before leaving for home. When the ad is hidden or cannot be
 * shown, it dismisses the loading dialog and opens layout_first; display and click events are
 * ignored.
 */
package app.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class HomeAdListener implements AdDisplayListener {
    public final AdController adManager;

    public HomeAdListener(AdController adManager) {
        this.adManager = adManager;
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adHidden(Ad ad) {
        adManager.dismissDialog();
        adManager.openHome();
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        adManager.dismissDialog();
        adManager.openHome();
    }

    @Override
    public void adClicked(Ad ad) {
    }
}
