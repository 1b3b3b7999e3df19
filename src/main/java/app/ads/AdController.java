/*
 * Shows interstitial ads from StartApp and AppLovin MAX around the app's moves to the player and
 * home screens. The one-argument constructor sets up both SDKs and preloads a StartApp ad. The
 * two-argument constructor also creates the loading dialog that the other methods dismiss, and for
 * type 2 it loads a MAX interstitial. showInterstitialAfterDelay shows that dialog and posts an
 * AdShowTask, which shows an ad through MAX or showAdOrFallback. PlayVideoTask fills the video
 * fields before startPlayer packs them into an intent, and the listener classes then dismiss the
 * dialog and go on to the player or home screen.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;

import c.c.a.c.a.e.l;
import c.c.a.c.a.e.p;

import com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna.R;
import com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna.layout_first;
import com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna.playercontrol;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.util.ArrayList;

public class AdController {

    public Activity activity;
    /**
     * Counts MAX load failures in a row. MaxAdRetryListener raises it on each failure to lengthen
     * the next retry delay and sets it back to 0 when an ad loads.
     */
    public int retryCount = 0;
    /**
     * Only the two-argument constructor creates it, so it stays null after the other one;
     * dismissDialog checks for that.
     */
    public LoadingDialog loadingDialog;

    /**
     * startPlayer reads these values, and PlayVideoTask sets the ids, title, position, description
     * and list just before it may call startPlayer.
     */
    public String videoIds, videoTitle, description;
    public int position, type;
    public ArrayList videoList;

    public StartAppAd startAppAd;
    /**
     * Only the two-argument constructor with adType 2 creates it; AdShowTask action 6 and
     * MaxAdRetryListener both read it.
     */
    public MaxInterstitialAd maxInterstitial;

    // Initializes the StartApp and AppLovin SDKs
    public AdController(Activity activity) {
        this.activity = activity;

        StartAppSDK.init(activity, activity.getString(R.string.startapp_app_id), false);
        // Splash and automatic interstitials are turned off, so StartApp ads appear only when this
        // class calls showAd.
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        StartAppSDK.setUserConsent(this.activity,
                "pas",
                System.currentTimeMillis(),
                false);

        startAppAd = new StartAppAd(this.activity);
        // A load is started only when no ad is ready, so an ad that is already waiting is kept.
        if (!startAppAd.isReady()) {
            startAppAd.loadAd();
        }

        // MAX is set as the mediation provider before initialization starts; the completion
        // callback is empty, so nothing here waits for it.
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });
    }

    // Creates the loading dialog and preloads ads for the given type
    public AdController(Activity activity, int adType) {
        this.activity = activity;
        startAppAd = new StartAppAd(this.activity);
        loadingDialog = new LoadingDialog(this.activity);

        // adType 1 preloads only StartApp, adType 2 also creates and loads the MAX interstitial,
        // and any other value loads nothing.
        if (adType == 1) {
            if (!startAppAd.isReady()) {
                startAppAd.loadAd();
            }
        } else if (adType == 2) {
            maxInterstitial = new MaxInterstitialAd(this.activity.getString(R.string.applovin_interstitial_id), this.activity);
            maxInterstitial.loadAd();
            if (!startAppAd.isReady()) {
                startAppAd.loadAd();
            }
        }
    }

    /**
     * Needs the two-argument constructor, since it calls show() on loadingDialog. It calls b() on
     * the player's b field and rethrows a RemoteException wrapped in l. After 2500 ms it runs
     * AdShowTask with the same action, player and videoId.
     */
    public void showInterstitialAfterDelay(int action, c.c.a.c.a.d youTubePlayer, String videoId) {
        loadingDialog.show();
        p player = (p) youTubePlayer;
        try {
            player.b.b();
        } catch (RemoteException e) {
            throw new l(e);
        }

        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        Runnable delayedTask = new AdShowTask(this, action, youTubePlayer, videoId);
        handler.postDelayed(delayedTask, 2500L);
    }

    /**
     * The extras keys are "Ids", "Title", "Position", "Description", "type" and "arr".
     * PlayVideoTask does not set type, so it keeps whatever value it last held, 0 by default.
     */
    public final void startPlayer() {
        Intent intent = new Intent(activity, playercontrol.class);
        intent.putExtra("Ids", videoIds);
        intent.putExtra("Title", videoTitle);
        intent.putExtra("Position", position);
        intent.putExtra("Description", description);
        intent.putExtra("type", type);
        intent.putParcelableArrayListExtra("arr", videoList);
        startActivitySafely(activity, intent);
    }

    public void openHome() {
        Intent intent = new Intent(activity, layout_first.class);
        startActivitySafely(activity, intent);
        // The current activity is finished after layout_first starts, so Back does not return to
        // it.
        activity.finish();
    }

    /**
     * Leaves no loading dialog up before the lists are left.
     */
    public void prepareExit() {
        dismissDialog();
    }

    /**
     * Goes home as HomeAdListener does after an ad.
     */
    public void exitWithoutAd() {
        dismissDialog();
        openHome();
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the StartApp ad when ready. Otherwise it dismisses the dialog, starts a reload for a
     * later call and, if a player is given, loads videoId again when it is not playing.
     */
    public void showAdOrFallback(c.c.a.c.a.d youTubePlayer, String videoId) {
        if (startAppAd.isReady()) {
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adDisplayed(Ad ad) {
                    dismissDialog();
                }

                @Override
                public void adHidden(Ad ad) {
                    dismissDialog();
                }

                @Override
                public void adNotDisplayed(Ad ad) {
                    dismissDialog();
                }

                @Override
                public void adClicked(Ad ad) {
                }
            });
        } else {
            dismissDialog();
            // A reload is started so that a later call may find an ad ready.
            startAppAd.loadAd();
            if (youTubePlayer != null) {
                p player = (p) youTubePlayer;
                boolean playing;
                try {
                    // Only when c() on the player's b field returns false is player.c(videoId)
                    // called.
                    playing = player.b.c();
                } catch (RemoteException e) {
                    throw new l(e);
                }
                if (!playing) {
                    player.c(videoId);
                }
            }
        }
    }

    public static void startActivitySafely(Activity activity, Intent intent) {
        // The log line is written even when the intent is null; a null intent then returns without
        // starting anything.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
