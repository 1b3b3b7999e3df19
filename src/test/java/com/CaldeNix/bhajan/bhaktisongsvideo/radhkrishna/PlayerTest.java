/*
 * Robolectric tests of the player screen. Each test builds playercontrol from an intent carrying
 * the chosen item's id, title and position plus a three-item list, usually after registering the
 * YouTube app package as enabled with version code 2000. The tall screen qualifier lets every list
 * row and control lay out. The tests drive buttons, the seek listener and the main looper clock,
 * then check the player's readings, the title, stored favourites, share text, fullscreen state,
 * the every-sixth-play ad and the error dialogs.
 */
package com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.util.Helpers;
import c.c.a.c.a.e.p;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PlayerTest {
    private static final String YT = "com.google.android.youtube";
    private final Context ctx = RuntimeEnvironment.getApplication();
    private ArrayList<videoitem> arr;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna.com.squareup.picasso");
        // These static fields outlive one activity, so they are cleared before every test to keep
        // the last test's state out.
        playercontrol.currentId = playercontrol.currentTitle = playercontrol.initialTitle = playercontrol.firstId = null;
        arr = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            videoitem v = new videoitem();
            v.videoId = "id" + i;
            v.videoTitle = "T" + i;
            arr.add(v);
        }
    }

    /**
     * Registers a package under the YouTube app's name with the given enabled flag and version
     * code; open alone, without install, finds no such package.
     */
    private void install(boolean enabled, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = YT;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = YT;
        info.applicationInfo.enabled = enabled;
        shadowOf(ctx.getPackageManager()).installPackage(info);
    }

    private playercontrol open(int position) {
        Intent in = new Intent(ctx, playercontrol.class).putExtra("Ids", arr.get(position).videoId)
                .putExtra("Title", arr.get(position).videoTitle).putExtra("Position", position)
                .putExtra("Description", "d").putExtra("type", 1).putParcelableArrayListExtra("arr", arr);
        return Robolectric.buildActivity(playercontrol.class, in).setup().get();
    }

    private playercontrol start(int position) {
        install(true, 2000);
        return open(position);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static p player(playercontrol a) {
        return (p) a.youTubePlayer;
    }

    private static void assertPlays(playercontrol a, String id, String title) {
        assertEquals(id, player(a).getVideoId());
        assertEquals(title, ((TextView) a.findViewById(R.id.video_Title)).getText().toString());
    }

    private static boolean playing(playercontrol a) throws Exception {
        return player(a).b.c();
    }

    @Test
    public void playerLoadsVideoPlaysListAndFollowsClock() {
        playercontrol a = start(1);
        assertPlays(a, "id1", "T1");
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.ll_bar_video_list_col);
        assertEquals(3, list.getAdapter().getItemCount());
        View item0 = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("T0", ((TextView) item0.findViewById(R.id.txtvideotitle)).getText().toString());

        idle(2000);
        int pos = player(a).a();
        // With the main looper advanced 2 s, the value read back has moved past 2000, so it
        // follows the clock.
        assertTrue(pos > 2000);
        a.findViewById(R.id.b10F).performClick();
        // The two buttons add and then subtract exactly 10000.
        assertEquals(pos + 10000, player(a).a());
        a.findViewById(R.id.b10R).performClick();
        assertEquals(pos, player(a).a());
        a.seekListener.onProgressChanged(a.seekBar, 25, true);
        // Progress 25 from the user lands on 60000, so the full length is 240000: 25 percent of
        // 240000.
        assertEquals(60000, player(a).a());
        idle(1000); // one tick: 60..61 s played
        // One second later 61 s have played, and 240 − 61 = 179 s shows as 02:59, so the text
        // counts down the time that remains.
        assertEquals("02:59", a.elapsedText.getText().toString());
        assertEquals(25, a.seekBar.getProgress());
        // 99 percent is 237600, and four more seconds pass 240000, so the remaining text reads
        // zero and the bar is full.
        a.seekListener.onProgressChanged(a.seekBar, 99, true);
        idle(4000); // played to the end
        assertEquals("00:00", a.elapsedText.getText().toString());
        assertEquals(100, a.seekBar.getProgress());

        // Tapping a list row plays that item; next and previous then step one position at a time.
        item0.performClick();
        assertPlays(a, "id0", "T0");
        a.findViewById(R.id.nextButton).performClick();
        assertPlays(a, "id1", "T1");
        a.findViewById(R.id.prevButton).performClick();
        assertPlays(a, "id0", "T0");
    }

    @Test
    public void favouriteBoxSavesRemovesAndFollowsItem() {
        playercontrol a = start(1);
        String key = "RadhaKrishnaBhajan2020";
        // The box starts unchecked because nothing is stored yet.
        assertFalse(a.favoriteCheck.isChecked());
        a.favoriteCheck.performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Saving writes the item's id into the favourites map under the shared key; removing takes
        // it out again.
        assertTrue(ctx.getSharedPreferences("RadhaKrishna", 0).getString(key, "").contains("id1"));
        a.nextButton.performClick();
        // The box follows the item now playing: unchecked for the next item, checked again on
        // going back.
        assertFalse(a.favoriteCheck.isChecked());
        a.prevButton.performClick();
        assertTrue(a.favoriteCheck.isChecked());
        a.favoriteCheck.performClick();
        assertEquals("Removed", ShadowToast.getTextOfLatestToast());
        assertFalse(ctx.getSharedPreferences("RadhaKrishna", 0).getString(key, "").contains("id1"));
    }

    @Test
    public void favouriteBoxReadsStoredFavourites() {
        start(1).favoriteCheck.performClick();
        setUp(); // fresh items, so only the stored map can check the box
        assertTrue(open(1).favoriteCheck.isChecked());
    }

    @Test
    public void shareCarriesWatchAndStoreLinks() {
        playercontrol a = start(1);
        a.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text carries the playing video's watch link and the store link for this
        // package.
        assertTrue(text, text.contains("https://www.youtube.com/watch?v=id1"));
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=" + ctx.getPackageName()));
        a.nextButton.performClick();
        a.nextButton.performClick(); // wraps to the first video
        a.shareButton.performClick();
        chooser = shadowOf(a).getNextStartedActivity();
        text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // After two nexts from position 1, which run past the last item, the link names id0.
        assertTrue(text, text.contains("https://www.youtube.com/watch?v=id0"));
    }

    private static void assertControls(playercontrol a, int visibility) {
        // The favourite box and fullscreen button are not in this list; they are checked
        // separately where their state is asserted.
        for (View v : new View[]{a.controlsLayout, a.seekBar, a.elapsedText, a.nextButton, a.prevButton,
                a.forwardButton, a.rewindButton, a.shareButton, a.playlistView}) {
            assertEquals(visibility, v.getVisibility());
        }
    }

    @Test
    public void fullscreenHidesControlsAndBackRestoresThem() {
        playercontrol a = start(1);
        a.findViewById(R.id.fullscreenButton).performClick();
        // The fullscreen button requests orientation 6 and hides every control.
        assertEquals(6, a.getRequestedOrientation());
        assertControls(a, View.GONE);
        RuntimeEnvironment.setQualifiers("+land");
        // Under landscape qualifiers, back leaves fullscreen instead of finishing: the orientation
        // request goes to 1 and all controls return.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals(1, a.getRequestedOrientation());
        assertControls(a, View.VISIBLE);
        assertEquals(View.VISIBLE, a.fullscreenButton.getVisibility());

        Configuration c = new Configuration(a.getResources().getConfiguration());
        c.orientation = 2;
        // 2 is Configuration.ORIENTATION_LANDSCAPE: a landscape change hides the controls and the
        // favourite box, and portrait, 1, shows them again.
        a.onConfigurationChanged(c);
        assertControls(a, View.GONE);
        assertEquals(View.GONE, a.favoriteCheck.getVisibility());
        c.orientation = 1;
        a.onConfigurationChanged(c);
        assertControls(a, View.VISIBLE);
        assertEquals(View.VISIBLE, a.favoriteCheck.getVisibility());
        RuntimeEnvironment.setQualifiers("+port");
        // In portrait and out of fullscreen, back finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void everySixthPlayShowsAnAdAndResumesWhenNoneShows() throws Exception {
        playercontrol a = start(1);
        for (int i = 1; i <= 24; i++) {
            // next while it is shown, else prev, as a user can
            (a.nextButton.getVisibility() == View.VISIBLE ? a.nextButton : a.prevButton).performClick();
            // The loading dialog appears exactly on plays 6, 12, 18 and 24, and playing reports
            // false at that point.
            assertEquals("play " + i, i % 6 == 0, a.adController.loadingDialog.isShowing());
            if (i % 6 != 0) continue;
            assertFalse(playing(a));
            // After 2500 ms the dialog has closed, and the outcome shows in ad readiness and
            // playback.
            idle(2500);
            assertFalse(a.adController.loadingDialog.isShowing());
            // 6, 18: interstitial; 12: StartApp ad (used up); 24: none ready, so the video resumes
            assertEquals("play " + i, i != 12 && i != 18, a.adController.startAppAd.isReady());
            assertEquals("play " + i, i == 24, playing(a));
        }
        // the resumed video is the one now chosen (next from the first video), not the first
        assertPlays(a, "id1", "T1");
    }

    @Test
    public void previousWithNoAdReadyResumesTheVideoNowChosen() throws Exception {
        playercontrol a = start(2);
        // Fresh interstitial and StartApp instances replace the controller's, so the sixth play
        // ends with the video resuming.
        a.adController.maxInterstitial = new MaxInterstitialAd("unit", a);
        a.adController.startAppAd = new StartAppAd(a);
        // 2 -> 1 -> 0 -> stays 0 -> 1 -> 2 -> 1: the sixth play is a previous from above the first
        for (View b : new View[]{a.prevButton, a.prevButton, a.prevButton, a.nextButton, a.nextButton, a.prevButton})
            b.performClick();
        idle(2500);
        // Playback resumes on id1, the item the sixth play chose.
        assertPlays(a, "id1", "T1");
        assertTrue(playing(a));
    }

    private static Intent assertErrorDialog(playercontrol a, String title, String action, String data) {
        // A failed video-app check leaves no player created.
        assertNull(a.youTubePlayer);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(title, shadowOf(d).getTitle().toString());
        // The positive button starts an activity for result, whose intent is returned so the
        // caller can check further fields.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent in = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(action, in.getAction());
        assertEquals(data, in.getDataString());
        return in;
    }

    @Test
    public void missingDisabledOrOldVideoAppShowsItsDialog() {
        String store = "market://details?id=" + YT;
        // With no package installed, the title asks to get the app, and the store intent is aimed
        // at the com.android.vending package.
        assertEquals("com.android.vending", assertErrorDialog(open(1), "Get YouTube App", Intent.ACTION_VIEW, store).getPackage());
        install(false, 2000);
        // A disabled package sends the user to that package's app details settings.
        assertErrorDialog(open(1), "Enable YouTube App", "android.settings.APPLICATION_DETAILS_SETTINGS", "package:" + YT);
        install(true, 999);
        // Version code 999 counts as too old, while 2000, used by start, does not.
        assertEquals("com.android.vending", assertErrorDialog(open(1), "Update YouTube App", Intent.ACTION_VIEW, store).getPackage());
    }

    @Test
    public void errorDialogSpeaksHindi() {
        RuntimeEnvironment.setQualifiers("+hi");
        open(1);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Under the hi qualifier, the dialog's title and message come from the hi table in
        // Helpers.translations.
        assertEquals(Helpers.translations.get("hi").get("get_youtube_app_title"), shadowOf(d).getTitle().toString());
        assertEquals(Helpers.translations.get("hi").get("get_youtube_app_text"), shadowOf(d).getMessage().toString());
    }

    @Test
    public void fallbackReloadsOnlyWhenNotPlaying() throws Exception {
        playercontrol a = start(1);
        a.adController.showAdOrFallback(a.youTubePlayer, "x"); // StartApp ad shown and used up
        a.adController.showAdOrFallback(a.youTubePlayer, "x");
        // The second call leaves the id at id1 rather than switching to x.
        assertEquals("id1", player(a).getVideoId());
        a.adController.showAdOrFallback(a.youTubePlayer, "x"); // reloaded ad shown
        player(a).b.b();
        a.adController.showAdOrFallback(a.youTubePlayer, "x");
        // After the call on b, the fourth call loads x and plays it, so this time the fallback
        // reload happened.
        assertEquals("x", player(a).getVideoId());
        assertTrue(playing(a));
    }

    @Test
    public void elapsedTextShowsHoursOnlyWhenAnHourRemains() {
        playercontrol a = start(1);
        // An anonymous p returning 0 from a and 3725000 from b replaces the player; 3725 s is 1 h
        // 2 min 5 s, so the text gains an hours field.
        a.youTubePlayer = new p() {
            @Override
            public int a() {
                return 0;
            }

            @Override
            public int b() {
                return 3725000;
            }
        };
        idle(1000);
        assertEquals("1:02:05", a.elapsedText.getText().toString());
    }

    @Test
    public void seekArithmetic() {
        playercontrol a = start(1);
        int pos = player(a).a();
        a.seekListener.onProgressChanged(a.seekBar, 50, false);
        // A change not made by the user leaves the reading unchanged.
        assertEquals(pos, player(a).a());
        a.seekListener.onProgressChanged(a.seekBar, 99, true);
        // 99 percent of 240000 is 237600.
        assertEquals(237600, player(a).a());
        a.forwardButton.performClick();
        // Forward adds 10000 but stops at 240000 instead of reaching 247600.
        assertEquals(240000, player(a).a());
    }

    @Test
    public void nextAtLastWrapsAndPrevAtFirstStays() {
        playercontrol a = start(2);
        a.nextButton.performClick();
        assertPlays(a, "id0", "T0");
        // From the last item, next wraps to id0 and then hides itself.
        assertEquals(View.INVISIBLE, a.nextButton.getVisibility());
        a.prevButton.performClick();
        assertPlays(a, "id0", "T0");
        // Previous at the first item stays on it, hides the previous button and shows next again.
        assertEquals(0, a.currentIndex);
        assertEquals(View.INVISIBLE, a.prevButton.getVisibility());
        assertEquals(View.VISIBLE, a.nextButton.getVisibility());
        a.nextButton.performClick();
        assertPlays(a, "id1", "T1");
    }

    @Test
    public void syncFavoriteStateFlipsOnlyZeroAndOne() {
        playercontrol a = start(1);
        a.favoriteIndex = 0;
        // Each row is videoNumber before, whether the box is checked, and videoNumber after. 0
        // becomes 1 when checked, 1 becomes 0 when unchecked, and any other number, here 5, is
        // left as it is.
        int[][] cases = {{0, 1, 1}, {1, 0, 0}, {1, 1, 1}, {0, 0, 0}, {5, 1, 5}, {5, 0, 5}};
        // intentVideos is static; index 0 matches the favoriteIndex set above.
        videoitem v = playercontrol.intentVideos.get(0);
        for (int[] c : cases) {
            v.videoNumber = c[0];
            a.favoriteChecked = c[1] == 1;
            a.syncFavoriteState();
            assertEquals(c[2], v.videoNumber);
        }
    }
}
