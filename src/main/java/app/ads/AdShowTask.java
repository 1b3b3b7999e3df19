/*
 * Runs once the delay posted by showInterstitialAfterDelay ends and chooses which ad path to take.
 * Action 6 shows the MAX interstitial if it is ready and otherwise falls back to showAdOrFallback.
 * Action 12 always uses showAdOrFallback, and any other action does nothing.
 */
package app.ads;

public final class AdShowTask implements Runnable {
    public final AdController adController;
    public final int action;
    public final c.c.a.c.a.d youTubePlayer;
    public final String videoId;

    public AdShowTask(AdController adController, int action, c.c.a.c.a.d youTubePlayer, String videoId) {
        this.adController = adController;
        this.action = action;
        this.youTubePlayer = youTubePlayer;
        this.videoId = videoId;
    }

    @Override
    public final void run() {
        if (action == 6) {
            // maxInterstitial exists only after the adType 2 constructor, so action 6 depends on
            // it.
            if (adController.maxInterstitial.isReady()) {
                adController.dismissDialog();
                // The listener is set before showAd, so the hide and failure callbacks of this
                // showing reach this controller.
                adController.maxInterstitial.setListener(new MaxAdRetryListener(adController));
                adController.maxInterstitial.showAd();
            } else {
                adController.dismissDialog();
                adController.showAdOrFallback(youTubePlayer, videoId);
            }
        }
        if (action == 12) {
            adController.dismissDialog();
            adController.showAdOrFallback(youTubePlayer, videoId);
        }
    }
}
