/*
 * Builds the app's main screen: a full-screen window with a toolbar, a bottom banner ad, a
 * navigation drawer, and a three-page ViewPager kept in step with a TabLayout. onCreate creates
 * the banner first, then the AdController, then the pager adapter. The adapter passes that same
 * controller to every page fragment it creates, and a fragment rebuilt by the system reads objads
 * back from this activity. Back presses close the drawer first; otherwise they exit through the
 * AdController. Drawer and menu items that open other screens go through startActivitySafely.
 */
package com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdController;
import app.ads.HomeAdListener;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.safedk.android.utils.Logger;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
    public static int back;

    public MaxAdView max_adview;

    private SectionsPagerAdapter mSectionsPagerAdapter;

    private ViewPager mViewPager;

    public DrawerLayout drawer;
    public NavigationView navigationView;
    public AdController objads;

    /**
     * Builds the banner from the ad unit id in resources, at full width and the banner_height
     * dimension. It then adds the banner to ad_view_container, starts loading, and brings the
     * container to the front of its parent. It looks up the container, so it must run after
     * setContentView.
     */
    private void CreateBannerAd_Max()
    {

        max_adview = new MaxAdView(getResources().getString(R.string.max_ad_id), this);

        final int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
        max_adview.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));

        ViewGroup frm1 = (ViewGroup) findViewById(R.id.ad_view_container);
        frm1.addView(max_adview);
        max_adview.loadAd();
        frm1.bringToFront();
    }

    /**
     * An open drawer takes the first back press; only a press with the drawer closed leads to
     * exit. prepareExit runs in both branches. After it, either the ready startAppAd is shown with
     * a HomeAdListener, or exitWithoutAd is called.
     */
    @Override
    public void onBackPressed()
    {
        DrawerLayout dwr = (DrawerLayout) findViewById(R.id.drawer);
        if (dwr.isDrawerOpen(GravityCompat.START))
        {
            dwr.closeDrawer(GravityCompat.START);
        }
        else
        {
            if(objads.startAppAd.isReady())
            {
                objads.prepareExit();
                objads.startAppAd.showAd(new HomeAdListener(objads));
            }
            else
            {
                objads.prepareExit();
                objads.exitWithoutAd();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // objads is assigned before the adapter is set, because getItem passes it to each fragment
        // it builds.
        CreateBannerAd_Max();
        objads = new AdController(MainActivity.this, 1);

        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Two listeners link pager and tabs both ways: swiping selects the matching tab, and
        // tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

        drawer = findViewById(R.id.drawer);
        // The toggle ties the toolbar's drawer button to the drawer; syncState makes the button
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Every branch returns true, so each item counts as handled. Home starts MainActivity again
     * through an intent and leaves the drawer as it is. Rate and share open outside screens and
     * then close the drawer. Any other id only closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.home)
        {
            startActivitySafely(this, new Intent(getApplicationContext(), MainActivity.class));
            return true;
        }
        else if(id == R.id.rate_app)
        {
            // The store listing address is built from this app's own package name.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
            startActivitySafely(this, intent);
            drawer.closeDrawer(GravityCompat.START);
            return true;
        }
        else if(id == R.id.share_app)
        {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The subject is the app name with a note appended; the body is a fixed developer page
            // address.
            String ShareSub = getResources().getString(R.string.app_name) + "(Open it in Google Play Store to Download the Application)";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ShareSub);
            String ShareBody = "https://play.google.com/store/apps/developer?id=Example+Developer";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, ShareBody);
            // A chooser lets the user pick the target app each time.
            startActivitySafely(this, Intent.createChooser(sharingIntent, "Share via"));
            drawer.closeDrawer(GravityCompat.START);
            return true;
        }
        else
        {
            DrawerLayout dwr = (DrawerLayout) findViewById(R.id.drawer);
            dwr.closeDrawer(GravityCompat.START);

        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the privacy item is handled here; any other item falls through to the superclass.
        if (id == R.id.privacy) {
            startActivitySafely(this, new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy/")));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Maps pager positions to pages. Positions 0 and 1 are firsttab instances reading different
     * asset files, and 2 is the favourites tab. FragmentPagerAdapter asks only for positions below
     * getCount, which is 3.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter
    {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            switch (position)
            {
                case 0:
                    // Both list tabs use "rupa" as the XML element name to collect; only the file
                    // differs.
                    return  new firsttab("krishna_bhajan1", "rupa",objads);
                case 1:
                    return  new firsttab("krishna_bhajan_bhojpuri_2", "rupa",objads);
                case 2:
                    // favtab compares its file name against "Favorite" before its first load.
                    return  new favtab("Favorite","rupa",objads);
                default:
                    return null;
            }


        }

        @Override
        public int getCount() {
            return 3;
        }

    }
    @Override
    public boolean onSupportNavigateUp() {
        return false;
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }

    // Logs the call and skips a null intent.
    public static void startActivitySafely(Activity activity, Intent intent) {
        // The log line comes before the null check, so it is written even when nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
