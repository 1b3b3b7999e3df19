/*
 * Runs a full-screen video player screen. onCreate reads a starting id, title, index and a
 * parcelable list of videoitem from the launching intent, and copies that list into the static
 * playlist shown in a RecyclerView. It then hands the developer key to the player view together
 * with a PlayerInitListener. When that listener receives a player, it stores it on the activity,
 * registers two listeners and, unless the player was restored, wires the next, previous, seek,
 * share and full-screen buttons. A TimeUpdater reposted on a Handler refreshes the elapsed text
 * and seek bar each second. Favourites live as a JSON map under one preferences key and are
 * mirrored per item in videoNumber; each next, previous or playlist selection goes through
 * countPlayAndShowAd.
 */
package com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdController;
import app.util.Helpers;
import app.ads.JsonHelper;
import app.ads.JsonMap;
import app.ads.Preferences;
import app.ads.VideoListLoader;

import c.c.a.c.a.b_2;
import c.c.a.c.a.e.l;
import c.c.a.c.a.e.n;
import c.c.a.c.a.e.o;
import c.c.a.c.a.e.p;
import c.c.a.c.a.e.u;

import com.google.android.youtube.player.YouTubePlayerView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public class playercontrol extends b_2{

    public AdController adController;
    /**
     * Counts selections since the last reset; countPlayAndShowAd moves it through 1 to 12 and sets
     * it back to 0 after 12.
     */
    public int playCount = 0;
    public LinearLayout panelLayout;
    public TextView titleViewAlt,elapsedText;
    public c.c.a.c.a.d youTubePlayer;
    public YouTubePlayerView playerView;
    public ImageView nextButton, prevButton, shareButton, forwardButton, rewindButton, fullscreenButton;
    /**
     * Static, so these values outlive any one instance; currentId is the id most recently passed
     * to the player's c method, and initialTitle keeps the intent's Title extra after currentTitle
     * moves on.
     */
    public static String currentId, currentTitle, initialTitle;
    /**
     * Set only when next or previous falls back to index 0, and always equal to currentId at that
     * moment.
     */
    public static String firstId;
    public RecyclerView playlistView;
    public final SeekBar.OnSeekBarChangeListener seekListener = new SeekListener(this);
    public final Runnable timeUpdateTask = new TimeUpdater(this);
    public VideoListLoader loader;
    public RelativeLayout controlsLayout;
    /**
     * Index that syncFavoriteState reads; the checkbox listener copies currentIndex into it before
     * each call.
     */
    public int favoriteIndex;
    /**
     * Position in intentVideos of the selected item; it starts from the intent's Position extra
     * and is moved by next, previous and playlist taps.
     */
    public int currentIndex;
    public TextView titleView;
    /**
     * Static list behind the RecyclerView; in the normal path onCreate clears it and refills it
     * from intentVideos, so adapter positions line up with intentVideos indices.
     */
    public static ArrayList<videoitem> playlist = new ArrayList<>();
    public CheckBox favoriteCheck;
    /**
     * Items from the intent's arr extra; currentIndex and favoriteIndex index into it, and each
     * item's videoNumber serves as this session's favourite flag.
     */
    public static ArrayList<? extends videoitem> intentVideos;
    public boolean favoriteChecked;
    /**
     * Assigned in onCreate on the main thread and used only to schedule timeUpdateTask.
     */
    public Handler handler = null;
    public SeekBar seekBar;

    /**
     * Sets favoriteCheck for the item at index, which must be valid for intentVideos. Example:
     * videoNumber 0 with the id present in the stored map gives checked; a null id, no stored map
     * or an absent key gives unchecked.
     */
    public void updateFavoriteCheck(int index) {


        // A videoNumber of 1 marks an item already saved as a favourite during this session.
        // Stored preferences are read only when that flag is not set.
        if(intentVideos.get(index).videoNumber==1)
        {
            favoriteCheck.setChecked(true);

        }
        else
        {
            String videoId = intentVideos.get(index).videoId;
            LinkedHashMap favorites;
            // Order matters here: loadMap runs only for a non-null id, and containsKey runs only
            // on a non-null map, so neither call sees a null.
            if (videoId == null || (favorites = loader.preferences.loadMap("RadhaKrishnaBhajan2020")) == null || !favorites.containsKey(videoId))
            {
                favoriteCheck.setChecked(false);
            }else{
                favoriteCheck.setChecked(true);

            }
        }



    }

    /**
     * Mirrors favoriteChecked onto the item at favoriteIndex. Only the values 0 and 1 are flipped;
     * any other videoNumber is left unchanged.
     */
    public void syncFavoriteState() {
        // Setting 0 to 1 returns at once, so the second test never sees the value just written and
        // cannot undo it.
        if (favoriteChecked && intentVideos.get(favoriteIndex).videoNumber == 0) {
            intentVideos.get(favoriteIndex).videoNumber = 1;
            return;
        }
        if (!favoriteChecked && intentVideos.get(favoriteIndex).videoNumber == 1) {
            intentVideos.get(favoriteIndex).videoNumber = 0;
        }

    }

    @Override
    public void onBackPressed() {
        // In landscape, the first back press restores the controls and the requested
        // orientation, and only a later press finishes the activity.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // titleView is made GONE just below, and titleViewAlt, which refers to the same view,
            // is made VISIBLE afterwards, so the title ends up shown; favoriteCheck's visibility
            // is not touched on this path.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            fullscreenButton.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            rewindButton.setVisibility(View.VISIBLE);
            forwardButton.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);
            elapsedText.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            prevButton.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.VISIBLE);
            titleViewAlt.setVisibility(View.VISIBLE);
            controlsLayout.setVisibility(View.VISIBLE);
            playlistView.setVisibility(View.VISIBLE);
            panelLayout.setVisibility(View.VISIBLE);

            return;
        }
        this.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Any orientation other than landscape or portrait falls to the default case and leaves
        // every view as it was.
        switch (configuration.orientation) {
            default: {
                return;
            }
            // Hides every control, the playlist and both layouts, including favoriteCheck. Only
            // views not listed here, such as the player view, stay as they were.
            case Configuration.ORIENTATION_LANDSCAPE: {
                titleView.setVisibility(View.GONE);
                fullscreenButton.setVisibility(View.GONE);
                rewindButton.setVisibility(View.GONE);
                forwardButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
                prevButton.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                elapsedText.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                titleViewAlt.setVisibility(View.GONE);
                playlistView.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                panelLayout.setVisibility(View.GONE);

                favoriteCheck.setVisibility(View.GONE);
                return;
            }
            // Restores everything the landscape case hid, including favoriteCheck; titleView is
            // again set GONE before the shared title view is made VISIBLE through titleViewAlt.
            case Configuration.ORIENTATION_PORTRAIT: {
                titleView.setVisibility(View.GONE);
                fullscreenButton.setVisibility(View.VISIBLE);
                rewindButton.setVisibility(View.VISIBLE);
                forwardButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                prevButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
                titleViewAlt.setVisibility(View.VISIBLE);
                playlistView.setVisibility(View.VISIBLE);
                controlsLayout.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.VISIBLE);
                elapsedText.setVisibility(View.VISIBLE);
                panelLayout.setVisibility(View.VISIBLE);
                favoriteCheck.setVisibility(View.VISIBLE);
                return;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the whole time this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A VmPolicy built with no detections replaces the current one, so no VM-level StrictMode
        // checks stay active for the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        setContentView(R.layout.player);
        // The favourite code below reads and writes its key through loader.preferences.
        SharedPreferences globalSharedPref = this.getApplicationContext().getSharedPreferences("RadhaKrishna", MODE_PRIVATE);
        this.loader = new VideoListLoader(new Preferences(globalSharedPref));

        playerView = findViewById(R.id.player_view);
        prevButton = findViewById(R.id.prevButton);
        nextButton = findViewById(R.id.nextButton);
        rewindButton = findViewById(R.id.b10R);
        forwardButton = findViewById(R.id.b10F);
        fullscreenButton = findViewById(R.id.fullscreenButton);
        favoriteCheck = findViewById(R.id.favoriteCheck);
        elapsedText = findViewById(R.id.elapsedText);
        titleView = findViewById(R.id.video_Title);
        // Looks up the same id as titleView, so both fields refer to one TextView and any text or
        // visibility set on either affects it.
        titleViewAlt = findViewById(R.id.video_Title);
        shareButton = findViewById(R.id.shareButton);
        controlsLayout = findViewById(R.id.controlsLayout);
        panelLayout = findViewById(R.id.panelLayout);
        seekBar = findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(this.seekListener);
        playlistView = findViewById(R.id.ll_bar_video_list_col);
        // SRC_IN replaces the track colour with white while keeping its shape; the thumb gets a
        // red filter with SRC_OVER.
        seekBar.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
        seekBar.getThumb().setColorFilter(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_OVER));
        String developerKey = getString(R.string.playerdev);
        Helpers.checkNotEmpty(developerKey, "Developer key cannot be null or empty");
        // youTubePlayer is assigned only inside PlayerInitListener.a, so everything that runs
        // before that callback finds it null and skips its player work.
        playerView.d.b(playerView, developerKey, new PlayerInitListener( this));
        // For a CheckBox, the click arrives after the state has toggled, so isChecked() reports
        // the new state the user just chose.
        favoriteCheck.setOnClickListener(v -> {
            favoriteIndex = currentIndex;

            // Favourites are stored as a JSON map of video id to the video's JSON
            if(favoriteCheck.isChecked())
            {
                favoriteChecked = true;
                // Runs before storage is touched, so the in-memory flag changes even if the write
                // below is never read back.
                syncFavoriteState();

                videoitem currentVideo = intentVideos.get(currentIndex);
                Preferences preferences = loader.preferences;
                String videoId = currentVideo.videoId;
                String videoJson = JsonHelper.toJson(currentVideo);
                LinkedHashMap favorites = preferences.loadMap("RadhaKrishnaBhajan2020");
                // With no stored map yet, a fresh JsonMap is used, so the first saved favourite
                // creates the key.
                if (favorites == null) {
                    favorites = new JsonMap();
                }
                // put replaces any existing entry for the same id, so saving one video twice still
                // leaves a single entry.
                favorites.put(videoId, videoJson);
                preferences.editor.putString("RadhaKrishnaBhajan2020", JsonHelper.toJson(favorites));
                // apply() writes asynchronously. The in-memory map and the videoNumber flag are
                // what this screen reads right away.
                preferences.editor.apply();
                loader.notifyChanged();
                intentVideos.get(currentIndex).videoNumber = 1;
                Toast.makeText(playercontrol.this, "Saved", Toast.LENGTH_SHORT).show();

            }
            else{

                favoriteChecked = false;
                syncFavoriteState();

                String videoId = intentVideos.get(currentIndex).videoId;
                // A null id skips storage entirely, but the flag below is still cleared and the
                // toast still shows.
                if (videoId != null) {
                    Preferences preferences = loader.preferences;
                    LinkedHashMap favorites = preferences.loadMap("RadhaKrishnaBhajan2020");
                    // The map is written back only when the id was stored, so unticking an unsaved
                    // item leaves preferences unchanged.
                    if (favorites != null && favorites.containsKey(videoId)) {
                        favorites.remove(videoId);
                        preferences.editor.putString("RadhaKrishnaBhajan2020", JsonHelper.toJson(favorites));
                        preferences.editor.apply();
                    }
                }
                intentVideos.get(currentIndex).videoNumber = 0;
                Toast.makeText(playercontrol.this, "Removed", Toast.LENGTH_SHORT).show();
            }



        });


        handler = new Handler();
        // The first run happens after onCreate returns, and each run reposts itself 1000 ms later,
        // so the loop starts before the player exists.
        handler.post(timeUpdateTask);

        Intent intent = getIntent();
        // getExtras() must be non-null here; getInt returns 0 when Position is absent.
        currentId = intent.getExtras().getString("Ids");
        initialTitle = intent.getExtras().getString("Title");
        currentIndex = intent.getExtras().getInt("Position");
        currentTitle = initialTitle;
        intentVideos = new ArrayList<>();

        try{

            // If this throws, the trace is printed, playlist is not cleared, and the empty list
            // assigned above is kept, so the loop adds nothing.
            intentVideos = getIntent().getParcelableArrayListExtra("arr");


            playlist.clear();
        }catch(Throwable ex)
        {
            ex.printStackTrace();
        }

        for (videoitem videoItem : intentVideos) {
            playlist.add(videoItem);
        }
        // setupPlaylist already calls updateFavoriteCheck with this index; the call after it sets
        // the same state again.
        setupPlaylist(currentIndex);
         updateFavoriteCheck(currentIndex);

        // Created after the player request; countPlayAndShowAd reads it from this field on each
        // selection.
        adController = new AdController(this, 2);


    }

    /**
     * Builds a new adapter and layout manager on every call; next and previous call it after each
     * move. It then scrolls so position playerIndex + 1 is in view and refreshes the checkbox for
     * playerIndex.
     */
    public final void setupPlaylist(int playerIndex) {
        if (playlistView != null) {
            bottom_playlist_cardview_adapter adapter = new bottom_playlist_cardview_adapter(getApplicationContext(), playlist);
            playlistView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            playlistView.setAdapter(adapter);
            // Rows report taps through itemClickListener, which resolves the position from the
            // tapped view's tag.
            adapter.setOnItemClickListener(itemClickListener);
            playlistView.scrollToPosition(playerIndex + 1);
            updateFavoriteCheck(playerIndex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Worked example: counts 1 to 5 do nothing, 6 asks for an interstitial, 7 to 11 do nothing,
     * and 12 asks again and then resets to 0, so the next call yields 1. That gives one request on
     * every sixth selection, passing the count, player and id.
     */
    public static void countPlayAndShowAd(playercontrol activity, c.c.a.c.a.d player, String videoId) {
        activity.playCount += 1;
        AdController adController = activity.adController;

        boolean showAd = (activity.playCount == 6) || (activity.playCount == 12);

        if(showAd) {
            adController.showInterstitialAfterDelay(activity.playCount, player, videoId);
        }
        if (activity.playCount == 12) {
            activity.playCount = 0;
        }
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row's ViewHolder must be stored as the clicked view's tag; the adapter position
            // then indexes playlist.
            int selectionIndex = ((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition();
            videoitem item = playlist.get(selectionIndex);
            currentId = item.videoId;
            // Before the player exists, a tap changes nothing, not even currentIndex or the
            // titles.
            if (youTubePlayer != null) {
                ((p) youTubePlayer).c(currentId);
                currentTitle = item.videoTitle;
                titleView.setText(currentTitle);
                titleViewAlt.setText(currentTitle);

                // Uses selectionIndex directly, since currentIndex is updated only on the next
                // line; this relies on playlist and intentVideos sharing indices.
                updateFavoriteCheck(selectionIndex);
                currentIndex = selectionIndex;

                countPlayAndShowAd(playercontrol.this,youTubePlayer,currentId);
                playlistView.scrollToPosition(currentIndex + 1);
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is passed to DetectTouchUtils with the player package name before normal
        // dispatch, and the framework's result is returned unchanged.
        DetectTouchUtils.activityOnTouch("com.google.android.youtube.player", ev);
        return super.dispatchTouchEvent(ev);
    }

    public class SeekListener implements SeekBar.OnSeekBarChangeListener {
        public final playercontrol activity;

        public SeekListener(playercontrol activity) {
            this.activity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags reach the player; the setProgress calls from TimeUpdater report
            // fromUser false, so they never feed back into seeking.
            if (this.activity.youTubePlayer != null && fromUser) {
                p player = (p) this.activity.youTubePlayer;
                // Multiplies before dividing in int math: b() 240000 and progress 25 give 6000000
                // / 100 = 60000, whereas dividing first would give 0 for every progress below 100.
                int position = player.b() * progress / 100;
                try {
                    player.b.a(position);
                } catch (RemoteException ex) {
                    // onProgressChanged declares no checked exceptions, so the RemoteException is
                    // rethrown wrapped in l.
                    throw new l(ex);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public class TimeUpdater implements Runnable {
        public final playercontrol activity;

        public TimeUpdater(playercontrol activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (this.activity != null) {
                if (this.activity.youTubePlayer != null) {
                    if (this.activity.elapsedText != null) {
                        if (this.activity.seekBar != null) {
                            // Takes the difference b() - a() and divides it by 1000, truncating to
                            // a whole number.
                            int now = (((p) this.activity.youTubePlayer).b() - ((p) this.activity.youTubePlayer).a()) / 1000;
                            // Example: now 3725 gives min 62, hour 1 and text "1:02:05"; now 185
                            // gives hour 0, so the prefix is empty and the text is "03:05".
                            int min = now / 60;
                            int hour = min / 60;
                            this.activity.elapsedText.setText((hour == 0 ? "" : hour + ":") + String.format("%02d:%02d", min % 60, now % 60));
                            // Divides in float and then scales by 100 with truncation: a() 60000
                            // over b() 240000 gives 25. If b() is 0, the division yields NaN or
                            // infinity, and the int cast turns these into 0 or Integer.MAX_VALUE.
                            this.activity.seekBar.setProgress((int) ((((float) ((p) this.activity.youTubePlayer).a()) / ((float) ((p) this.activity.youTubePlayer).b())) * 100.0f));
                        }
                    }
                }
                // Reposts even when the player or views are missing, so the loop keeps running
                // while the player is still loading; activity is a final field set from the outer
                // instance, so this branch is always taken.
                this.activity.handler.postDelayed(this, 1000);
            }
        }
    }

    public class PlayerInitListener implements c.c.a.c.a.d.b_2 {
        public final playercontrol activity;
        /**
         * Each listener is built once per PlayerInitListener and is registered with the player in
         * a.
         */
        public final c.c.a.c.a.d.c_2 playbackListener = new PlaybackListener(this);
        public final c.c.a.c.a.d.d_2 stateListener = new StateListener(this);

        public class PlaybackListener implements c.c.a.c.a.d.c_2 {
            public final PlayerInitListener listener;

            public PlaybackListener(PlayerInitListener listener) {
                this.listener = listener;
            }
        }

        public class StateListener implements c.c.a.c.a.d.d_2 {
            public final PlayerInitListener listener;

            public StateListener(PlayerInitListener listener) {
                this.listener = listener;
            }
        }

        public PlayerInitListener(playercontrol activity) {
            this.activity = activity;
        }

        /**
         * On success this stores the player, registers both listeners and, for a fresh player,
         * starts currentId and wires the buttons; a null player reaches the failure toast instead.
         */
        @Override
        public void a(c.c.a.c.a.d.e provider, c.c.a.c.a.d youTubePlayer, boolean wasRestored) {
            if (youTubePlayer != null) {
                this.activity.youTubePlayer = youTubePlayer;
                p statePlayer = (p) youTubePlayer;
                try {
                    // The state listener is registered first, wrapped together with the player in
                    // n; the playback listener follows, wrapped in o.
                    statePlayer.b.c(new n(statePlayer, this.stateListener));
                } catch (RemoteException ex) {
                    throw new l(ex);
                }
                p playbackPlayer = (p) this.activity.youTubePlayer;
                try {
                    playbackPlayer.b.g(new o(playbackPlayer, this.playbackListener));
                } catch (RemoteException ex) {
                    throw new l(ex);
                }
                // For a restored player, only the listeners are registered; the initial
                // c(currentId) call and all button handlers are skipped.
                if (!wasRestored) {
                    p stylePlayer = (p) this.activity.youTubePlayer;
                    try {
                        stylePlayer.b.a("MINIMAL");
                    } catch (RemoteException ex) {
                        throw new l(ex);
                    }
                    ((p) this.activity.youTubePlayer).c(currentId);
                    this.activity.titleView.setText(currentTitle);
                    // titleView and titleViewAlt are one view, so this second setText decides the
                    // title shown: initialTitle.
                    this.activity.titleViewAlt.setText(initialTitle);
                    this.activity.nextButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Within range, this advances one item, plays it, rebuilds the
                            // playlist around the new index and re-shows prev.
                            if (activity.currentIndex < intentVideos.size() - 1) {
                                activity.currentIndex= ++activity.currentIndex;
                                currentId = intentVideos.get(activity.currentIndex ).videoId;
                                ((p) activity.youTubePlayer).c(currentId);
                                currentTitle = intentVideos.get(activity.currentIndex ).videoTitle;
                                activity.titleView.setText(currentTitle);
                                activity.titleViewAlt.setText(currentTitle);
                                getOuter().setupPlaylist(getOuter().currentIndex);
                                getOuter().prevButton.setVisibility(View.VISIBLE);
                            } else {
                                // At the last index, next is hidden, and playback goes back to
                                // index 0, with firstId set to that item's id; for example, with 5
                                // items, index 4 leads to index 0.
                                if(getOuter().currentIndex== intentVideos.size()-1)
                                {
                                    getOuter().nextButton.setVisibility(View.INVISIBLE);
                                }

                                activity.currentIndex = 0;
                                currentId = firstId = intentVideos.get(activity.currentIndex).videoId;
                                ((p) activity.youTubePlayer).c(firstId);
                                currentTitle = intentVideos.get(activity.currentIndex).videoTitle;
                                activity.titleView.setText(currentTitle);
                                activity.titleViewAlt.setText(currentTitle);
                                getOuter().setupPlaylist(getOuter().currentIndex);
                            }
                            // Both branches then refresh the checkbox for the new index and count
                            // the selection toward an interstitial.
                            getOuter().updateFavoriteCheck(getOuter().currentIndex);
                            countPlayAndShowAd(getOuter(),activity.youTubePlayer,currentId);

                        }
                    });
                    this.activity.prevButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Always re-shows next first, since stepping back leaves room to move
                            // forward again.
                            getOuter().nextButton.setVisibility(View.VISIBLE);
                            if (activity.currentIndex > 0) {
                                activity.currentIndex= --activity.currentIndex;
                                currentId = intentVideos.get(activity.currentIndex ).videoId;
                                ((p) activity.youTubePlayer).c(currentId);
                                currentTitle = intentVideos.get(activity.currentIndex ).videoTitle;
                                activity.titleView.setText(currentTitle);
                                activity.titleViewAlt.setText(currentTitle);
                                getOuter().setupPlaylist(getOuter().currentIndex);
                            } else {
                                getOuter().prevButton.setVisibility(View.INVISIBLE);
                                activity.currentIndex = 0;
                                currentId = firstId = intentVideos.get(activity.currentIndex).videoId;
                                ((p) activity.youTubePlayer).c(firstId);
                                currentTitle = intentVideos.get(activity.currentIndex).videoTitle;
                                activity.titleView.setText(currentTitle);
                                activity.titleViewAlt.setText(currentTitle);
                                getOuter().setupPlaylist(getOuter().currentIndex);
                            }

                            getOuter().updateFavoriteCheck(getOuter().currentIndex);
                            countPlayAndShowAd(getOuter(),activity.youTubePlayer,currentId);
                        }
                    });

                    this.activity.forwardButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (activity.youTubePlayer != null) {
                                p player = (p) activity.youTubePlayer;
                                try {
                                    // Passes the constant 10000 straight to the player's b
                                    // channel, while rewind below computes an absolute value from
                                    // a().
                                    player.b.b(10000);
                                } catch (RemoteException ex) {
                                    throw new l(ex);
                                }
                            }
                        }
                    });
                    this.activity.rewindButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (activity.youTubePlayer != null) {
                                // No lower bound is applied: a() 4000 gives a() - 10000 = -6000,
                                // which is passed through as is.
                                int now = ((p) activity.youTubePlayer).a();
                                p player = (p) activity.youTubePlayer;
                                try {
                                    player.b.a(now - 10000);
                                } catch (RemoteException ex) {
                                    throw new l(ex);
                                }
                            }
                        }
                    });
                    this.activity.shareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            shareIntent.setType("text/plain");
                            // The text extra is set only when some item's id equals currentId;
                            // with no match the chooser opens without text, and duplicate matches
                            // just rewrite the same extra.
                            for (int i = 0; i < intentVideos.size(); i++) {
                                if (intentVideos.get(i).videoId.equals(currentId)) {
                                    shareIntent.putExtra("android.intent.extra.TEXT", "https://www.youtube.com/watch?v=" + currentId + "    And found this awesome app at : https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                                }
                            }
                            startActivityIfNotNull(activity, Intent.createChooser(shareIntent, "Share Video!"));
                        }
                    });
                    this.activity.fullscreenButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // SENSOR_LANDSCAPE allows either landscape side; onBackPressed later
                            // requests portrait and restores these views.
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                            activity.fullscreenButton.setVisibility(View.GONE);
                            activity.titleView.setVisibility(View.GONE);
                            activity.rewindButton.setVisibility(View.GONE);
                            activity.forwardButton.setVisibility(View.GONE);
                            activity.nextButton.setVisibility(View.GONE);
                            activity.prevButton.setVisibility(View.GONE);
                            activity.seekBar.setVisibility(View.GONE);
                            activity.elapsedText.setVisibility(View.GONE);
                            activity.shareButton.setVisibility(View.GONE);
                            activity.titleViewAlt.setVisibility(View.GONE);
                            activity.playlistView.setVisibility(View.GONE);
                            activity.controlsLayout.setVisibility(View.GONE);
                            // panelLayout is made VISIBLE here, while the landscape configuration
                            // case hides it.
                            activity.panelLayout.setVisibility(View.VISIBLE);
                        }
                    });
                    return;
                }
                return;
            }
            // Reached only when the success callback delivers a null player.
            Toast.makeText(playercontrol.this, "Player initialization is failure", Toast.LENGTH_LONG).show();

        }

        @Override
        public void b(c.c.a.c.a.d.e provider, c.c.a.c.a.c_2 errorReason) {
            int recoverable;
            // Only the three service errors get a dialog; for any other reason recoverable is 0
            // and the method returns without showing anything.
            switch (errorReason) {
                case SERVICE_MISSING:
                case SERVICE_VERSION_UPDATE_REQUIRED:
                case SERVICE_DISABLED:
                    recoverable = 1;
                    break;
                default:
                    recoverable = 0;
                    break;
            }
            if (recoverable != 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                Intent intent = null;
                switch (errorReason) {
                    case SERVICE_MISSING:
                    case SERVICE_VERSION_UPDATE_REQUIRED:
                        // Both the missing and update cases build the same view intent from u.a's
                        // uri with an id query parameter and limit it to one package; the disabled
                        // case opens the app-details settings screen instead.
                        String packageName = u.a(this.activity);
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setData(u.a.buildUpon().appendQueryParameter("id", packageName).build());
                        intent.setPackage("com.android.vending");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        break;
                    case SERVICE_DISABLED:
                        Uri uri = Uri.fromParts("package", u.a(this.activity), null);
                        intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(uri);
                        break;
                }
                // The dialog's positive button gets this listener, built from the activity, the
                // intent chosen above and 1.
                c.c.a.c.a.c_2.b_2 onClickListener = new c.c.a.c.a.c_2.b_2(this.activity, intent, 1);
                Resources resources = this.activity.getResources();
                // Falls back to Locale.getDefault() when resources, their configuration or its
                // locale is null.
                Locale locale = (resources == null || resources.getConfiguration() == null || resources.getConfiguration().locale == null) ? Locale.getDefault() : resources.getConfiguration().locale;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("error_initializing_player", "An error occurred while initializing the YouTube player.");
                hashMap.put("get_youtube_app_title", "Get YouTube App");
                hashMap.put("get_youtube_app_text", "This app won't run without the YouTube App, which is missing from your device");
                hashMap.put("get_youtube_app_action", "Get YouTube App");
                hashMap.put("enable_youtube_app_title", "Enable YouTube App");
                hashMap.put("enable_youtube_app_text", "This app won't work unless you enable the YouTube App.");
                hashMap.put("enable_youtube_app_action", "Enable YouTube App");
                hashMap.put("update_youtube_app_title", "Update YouTube App");
                hashMap.put("update_youtube_app_text", "This app won't work unless you update the YouTube App.");
                hashMap.put("update_youtube_app_action", "Update YouTube App");
                // The map is passed to localize first with the bare language code, then with
                // language_country such as en_US, before the nine strings are read out.
                Helpers.localize(hashMap, locale.getLanguage());
                Helpers.localize(hashMap, locale.getLanguage() + "_" + locale.getCountry());
                String installTitle = hashMap.get("get_youtube_app_title");
                String installMessage = hashMap.get("get_youtube_app_text");
                String installAction = hashMap.get("get_youtube_app_action");
                String enableTitle = hashMap.get("enable_youtube_app_title");
                String enableMessage = hashMap.get("enable_youtube_app_text");
                String enableAction = hashMap.get("enable_youtube_app_action");
                String updateTitle = hashMap.get("update_youtube_app_title");
                String updateMessage = hashMap.get("update_youtube_app_text");
                String updateAction = hashMap.get("update_youtube_app_action");
                switch (errorReason) {
                    case SERVICE_MISSING:
                        builder.setTitle(installTitle).setMessage(installMessage).setPositiveButton(installAction, onClickListener);
                        break;
                    case SERVICE_VERSION_UPDATE_REQUIRED:
                        builder.setTitle(updateTitle).setMessage(updateMessage).setPositiveButton(updateAction, onClickListener);
                        break;
                    case SERVICE_DISABLED:
                        builder.setTitle(enableTitle).setMessage(enableMessage).setPositiveButton(enableAction, onClickListener);
                        break;
                    // Only the three reasons above get past the recoverable check, so this default
                    // is never reached.
                    default:
                        throw new IllegalArgumentException("Unexpected errorReason: " + errorReason.name());
                }
                builder.create().show();
            }
        }

        /**
         * Returns the enclosing activity, the same object held in activity, since the only
         * construction passes this.
         */
        final playercontrol getOuter() {
            return playercontrol.this;
        }
    }

    public static void startActivityIfNotNull(Activity activity, Intent intent)
    {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
