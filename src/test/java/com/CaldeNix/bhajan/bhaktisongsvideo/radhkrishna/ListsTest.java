/*
 * Robolectric tests of the home and lists screens: launcher setup, pager tabs filled from XML
 * assets, the offline dialog and favourites returning from the player. They also cover card taps
 * that open the player after a two-second dialog, lists kept across recreation, drawer and menu
 * intents, and the back sequence. Helpers find fragments by their pager tags and read titles from
 * attached rows only; the main looper is advanced by hand to release posted work.
 */
package com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.bootstrap.Bootstrap;
import app.bootstrap.InitState;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.material.tabs.TabLayout;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Before
    public void picasso() {
        // Registers Picasso's provider under the app's authority, so image loading in list rows
        // has a context before any activity starts.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                "com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna.com.squareup.picasso");
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Drawer animations advance in computeScroll, which only a draw pass calls.
    private static void settle(MainActivity a) {
        idle(1000);
        a.getWindow().getDecorView().draw(new Canvas());
        idle(0);
    }

    private static Fragment page(MainActivity a, int i) {
        // The tag follows the pager adapter's naming of pages by container id and position; null
        // means that page was never created.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + i);
    }

    private static List<String> titles(View root, int listId) {
        RecyclerView rv = root.findViewById(listId);
        List<String> t = new ArrayList<>();
        // Only attached rows are read, so rows outside the laid-out area are missed; the asset
        // lists hold four, which all fit.
        for (int i = 0; i < rv.getChildCount(); i++)
            t.add(((TextView) rv.getChildAt(i).findViewById(R.id.txtvideotitle)).getText().toString());
        return t;
    }

    private static String started(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void startInitialisesSdksAndOpensLists() {
        // Clearing the SDK flags and the init state first makes the asserts below prove that this
        // launch did the setup.
        StartAppSDK.initialized = false;
        AppLovinSdk.initialized = false;
        Bootstrap.initState = new InitState();
        layout_first a = Robolectric.buildActivity(layout_first.class).setup().get();
        assertTrue(StartAppSDK.initialized);
        assertTrue(AppLovinSdk.initialized);
        assertTrue(Bootstrap.initState.initialized);
        a.findViewById(R.id.start_button).performClick();
        assertEquals(MainActivity.class.getName(), started(a));
    }

    @Test
    public void tabsShowAssetTitlesAndFollowPager() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        // Each asset file's vtitle entries are pulled out by regex, four per file, and must match
        // page i's rows in the same order.
        String[] files = {"krishna_bhajan1.xml", "krishna_bhajan_bhojpuri_2.xml"};
        for (int i = 0; i < 2; i++) {
            Matcher m = Pattern.compile("<vtitle>(.*?)</vtitle>")
                    .matcher(new String(a.getAssets().open(files[i]).readAllBytes(), "UTF-8"));
            List<String> want = new ArrayList<>();
            while (m.find()) want.add(m.group(1));
            assertEquals(4, want.size());
            assertEquals(want, titles(page(a, i).getView(), R.id.home_viewpager_list));
        }
        ViewPager vp = a.findViewById(R.id.container);
        TabLayout tabs = a.findViewById(R.id.tabs);
        // Selecting tab 2 must move the pager, and moving the pager must move the tab selection;
        // each half-second idle lets the change settle.
        tabs.getTabAt(2).view.performClick();
        idle(500);
        assertEquals(2, vp.getCurrentItem());
        vp.setCurrentItem(1);
        idle(500);
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void offlineDialogRetriesAndExits() {
        Context c = org.robolectric.RuntimeEnvironment.getApplication();
        // No active network makes MainActivity treat the device as offline from its very first
        // creation.
        shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals("Check Your Connection", shadowOf(d).getTitle().toString());
        View before = page(a, 1).getView();
        // The negative button retries: still offline, a new dialog appears and page 1's view is
        // rebuilt, while the activity stays alive.
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(d, again);
        assertTrue(again.isShowing());
        assertNotSame(before, page(a, 1).getView());
        assertFalse(a.isFinishing());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(a.isFinishing());
    }

    @Test
    public void favouriteSavedInPlayerIsListedOnReturn() {
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = ctl.get();
        ((ViewPager) a.findViewById(R.id.container)).setCurrentItem(2);
        idle(500);
        View fav = page(a, 2).getView();
        // Before anything is saved, the favourites page shows its empty text and hides its list.
        assertEquals(View.VISIBLE, fav.findViewById(R.id.no_fav_txt).getVisibility());
        assertEquals(View.GONE, fav.findViewById(R.id.fav_viewpager_list).getVisibility());
        ArrayList<videoitem> list = ((firsttab) page(a, 0)).videoList;
        // The lists activity is paused before the player runs and resumed after it finishes, as
        // when one activity covers another; the favourites list is refreshed by that resume.
        ctl.pause();
        Intent i = new Intent(a, playercontrol.class).putExtra("Ids", list.get(1).videoId)
                .putExtra("Title", list.get(1).videoTitle).putExtra("Position", 1)
                .putParcelableArrayListExtra("arr", list);
        playercontrol p = Robolectric.buildActivity(playercontrol.class, i).setup().get();
        // Ticking the favourite box in the player stores the second item.
        p.favoriteCheck.performClick();
        p.finish();
        ctl.resume();
        idle(500);
        assertEquals(View.GONE, fav.findViewById(R.id.no_fav_txt).getVisibility());
        assertEquals(View.VISIBLE, fav.findViewById(R.id.fav_viewpager_list).getVisibility());
        // The favourites list now holds exactly the saved item's title.
        assertEquals(List.of(list.get(1).videoTitle), titles(fav, R.id.fav_viewpager_list));
    }

    @Test
    public void cardTapOpensPlayerAfterDialogAndAd() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        for (boolean ad : new boolean[] {true, false}) {
            // On the second pass a fresh StartAppAd replaces the controller's one, and the tap is
            // made on page 1.
            if (!ad) a.objads.startAppAd = new StartAppAd(a);
            RecyclerView rv = page(a, ad ? 0 : 1).getView().findViewById(R.id.home_viewpager_list);
            rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.viewforeground).performClick();
            // A tap shows the loading dialog at once but starts nothing until 2000 ms have passed.
            // At 1990 ms there is still no activity; 10 ms later the dialog is gone and the player
            // has started.
            assertTrue(a.objads.loadingDialog.isShowing());
            idle(1990);
            assertNull(shadowOf(a).peekNextStartedActivity());
            idle(10);
            assertFalse(a.objads.loadingDialog.isShowing());
            assertFalse(a.objads.startAppAd.isReady());
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(playercontrol.class.getName(), i.getComponent().getClassName());
            // The list travels as parcelable extras with no file descriptors, and position 2 picks
            // the third of the four items.
            assertFalse(i.hasFileDescriptors());
            videoitem v = ((firsttab) page(a, ad ? 0 : 1)).videoList.get(2);
            assertEquals(v.videoId, i.getStringExtra("Ids"));
            assertEquals(v.videoTitle, i.getStringExtra("Title"));
            assertEquals(2, i.getIntExtra("Position", -1));
            ArrayList<videoitem> arr = i.getParcelableArrayListExtra("arr");
            assertEquals(4, arr.size());
            assertEquals(v.videoId, arr.get(2).videoId);
        }
    }

    @Test
    public void recreatedTabsKeepTheirListsAndOpenThePlayer() {
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        // Titles are captured before recreate, then compared with the recreated activity's page 1.
        List<String> want = titles(page(ctl.get(), 1).getView(), R.id.home_viewpager_list);
        ctl.recreate();
        MainActivity a = ctl.get();
        idle(100);
        View tab = page(a, 1).getView();
        assertEquals(want, titles(tab, R.id.home_viewpager_list));
        ((RecyclerView) tab.findViewById(R.id.home_viewpager_list)).getChildAt(0).findViewById(R.id.viewforeground).performClick();
        // 2000 ms covers the dialog delay before the player starts.
        idle(2000);
        assertEquals(playercontrol.class.getName(), started(a));
    }

    @Test
    public void drawerAndMenuStartTheirIntents() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu m = a.navigationView.getMenu();
        // Home starts MainActivity itself again.
        a.onNavigationItemSelected(m.findItem(R.id.home));
        assertEquals(MainActivity.class.getName(), started(a));
        a.drawer.openDrawer(GravityCompat.START, false);
        // Rating opens a VIEW intent for this package's store page, and the drawer is closed once
        // the animation settles.
        a.onNavigationItemSelected(m.findItem(R.id.rate_app));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + a.getPackageName(), i.getDataString());
        settle(a);
        assertFalse(a.drawer.isDrawerOpen(GravityCompat.START));
        a.drawer.openDrawer(GravityCompat.START, false);
        // Sharing wraps a plain-text SEND intent in a chooser and also closes the drawer.
        a.onNavigationItemSelected(m.findItem(R.id.share_app));
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", send.getStringExtra(Intent.EXTRA_TEXT));
        settle(a);
        assertFalse(a.drawer.isDrawerOpen(GravityCompat.START));
        // Privacy is an options-menu item, so it is clicked through the menu rather than through
        // the navigation handler.
        assertTrue(shadowOf(a).clickMenuItem(R.id.privacy));
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://policy.example/privacy-policy/", i.getDataString());
    }

    @Test
    public void backClosesDrawerThenShowsExitAdAndGoesHome() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.drawer.openDrawer(GravityCompat.START, false);
        assertTrue(a.drawer.isDrawerOpen(GravityCompat.START));
        // The first back with the drawer open only closes it: nothing starts and the activity
        // stays.
        a.onBackPressed();
        settle(a);
        assertFalse(a.drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(a.isFinishing());
        assertNull(started(a));
        // The second back uses up the StartApp ad, opens layout_first and finishes.
        a.onBackPressed();
        assertFalse(a.objads.startAppAd.isReady());
        assertEquals(layout_first.class.getName(), started(a));
        assertTrue(a.isFinishing());
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With a fresh StartAppAd in place, back still goes home and finishes.
        b.objads.startAppAd = new StartAppAd(b);
        b.onBackPressed();
        assertEquals(layout_first.class.getName(), started(b));
        assertTrue(b.isFinishing());
    }
}
