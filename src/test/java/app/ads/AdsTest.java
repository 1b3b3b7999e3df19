/*
 * Robolectric tests of the ad and storage glue. Favourites stored as a map of item JSON come back
 * in insertion order, and empty or bad stored text gives null. A failed interstitial load retries
 * after a capped doubling delay, and AdShowTask either uses the fallback ad or does nothing.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna.videoitem;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String KEY = "RadhaKrishnaBhajan2020";
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("RadhaKrishna", 0);

    private AdController controller() {
        return new AdController(Robolectric.buildActivity(Activity.class).setup().get(), 2);
    }

    private static videoitem item(String id, String title) {
        videoitem v = new videoitem();
        v.videoId = id;
        v.videoTitle = title;
        return v;
    }

    private ArrayList<videoitem> load(String stored) {
        prefs.edit().putString(KEY, stored).commit();
        return new VideoListLoader(new Preferences(prefs)).loadVideos();
    }

    @Test
    public void favouritesSavedAsThePlayerDoesReadBack() {
        Preferences p = new Preferences(prefs);
        JsonMap map = new JsonMap();
        // Inserted with zz9 before aa1, so a sorted map would reverse them; the asserts below
        // require insertion order.
        for (videoitem v : new videoitem[] {item("zz9", "Govinda"), item("aa1", "Radhe")}) {
            map.put(v.videoId, JsonHelper.toJson(v));
        }
        // Each map value is already a JSON string, so every item ends up encoded twice inside the
        // stored text.
        p.editor.putString(KEY, JsonHelper.toJson(map));
        p.editor.apply();
        ArrayList<videoitem> got = new VideoListLoader(new Preferences(prefs)).loadVideos();
        assertEquals(2, got.size());
        assertEquals("zz9", got.get(0).videoId);
        assertEquals("Govinda", got.get(0).videoTitle);
        assertEquals("aa1", got.get(1).videoId);
        assertEquals("Radhe", got.get(1).videoTitle);
    }

    @Test
    public void storeGivesNullForMissingEmptyAndBadEntries() {
        Preferences p = new Preferences(prefs);
        // A missing key and an empty string both give null from loadMap, and an empty stored
        // object makes the loader return null, never an empty list.
        assertNull(p.loadMap(KEY));
        prefs.edit().putString(KEY, "").commit();
        assertNull(p.loadMap(KEY));
        assertNull(load("{}"));
        // Entry x holds text that is not valid JSON; entry y holds the item's JSON quoted again as
        // a JSON string, matching how favourites are stored.
        ArrayList<videoitem> got = load("{\"x\":\"not json{\",\"y\":" + JsonHelper.toJson(JsonHelper.toJson(item("y", "Y"))) + "}");
        assertEquals(2, got.size());
        // A bad entry becomes a null element in its place rather than being dropped or failing the
        // whole load.
        assertNull(got.get(0));
        assertEquals("y", got.get(1).videoId);
    }

    @Test
    public void loadFailureRetriesWithCappedBackoffAndLoadResets() {
        AdController c = controller();
        MaxAdRetryListener listener = new MaxAdRetryListener(c);
        int[] before = {0, 2, 5, 9};
        // Worked delays: counts 0, 2, 5 and 9 become 1, 3, 6 and 10 after the failure. Two to the
        // power of each, in seconds and capped at 64, gives 2, 8, 64 and 64 seconds.
        long[] delay = {2000, 8000, 64000, 64000};
        for (int i = 0; i < before.length; i++) {
            // showAd uses up the interstitial, so readiness below can only come from the scheduled
            // reload.
            c.maxInterstitial.showAd();
            c.retryCount = before[i];
            listener.onAdLoadFailed("unit", null);
            assertEquals(before[i] + 1, c.retryCount);
            // One millisecond short of the delay the reload has not happened; the next millisecond
            // makes it fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay[i] - 1));
            assertFalse(c.maxInterstitial.isReady());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertTrue(c.maxInterstitial.isReady());
        }
        c.maxInterstitial.setListener(listener);
        c.maxInterstitial.loadAd();
        // Loading with the listener attached succeeds and clears the count of 10 left by the loop.
        assertEquals(0, c.retryCount);
    }

    @Test
    public void showTaskFallsBackToStartAppOrDoesNothing() {
        AdController c = controller();
        c.maxInterstitial.showAd();
        c.loadingDialog.show();
        assertTrue(c.startAppAd.isReady());
        // With 6 as the second argument, the interstitial used up and the StartApp ad ready, run
        // closes the loading dialog and uses up the StartApp ad.
        new AdShowTask(c, 6, null, "v").run();
        assertFalse(c.loadingDialog.isShowing());
        assertFalse(c.startAppAd.isReady());

        c.startAppAd.loadAd();
        c.maxInterstitial.loadAd();
        c.loadingDialog.show();
        // With 3 as the second argument, the dialog stays up and both ads stay ready.
        new AdShowTask(c, 3, null, "v").run();
        assertTrue(c.loadingDialog.isShowing());
        assertTrue(c.startAppAd.isReady());
        assertTrue(c.maxInterstitial.isReady());
    }
}
