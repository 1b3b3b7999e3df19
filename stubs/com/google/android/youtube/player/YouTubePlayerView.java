package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.a.c.a.c_2;
import c.c.a.c.a.d;
import c.c.a.c.a.e.p;
import c.c.a.c.a.e.u;

/**
 * Stand-in for the video player API's player view. It draws nothing. Initialising asks the
 * device's PackageManager about the video app and answers, posted to the main thread, with a
 * stand-in player or the reason there is none.
 */
public class YouTubePlayerView extends FrameLayout implements d.e {
    /** The oldest versionCode of the video app that the stand-in accepts. */
    public static final int MIN_VERSION_CODE = 1000;

    public final Initializer d = new Initializer();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Initialises a player for the view. */
    public static class Initializer {
        /**
         * The developer key is ignored here, so a bad key never fails, while the published player
         * API can report an invalid developer key as the result.
         */
        public void b(YouTubePlayerView view, String developerKey, d.b_2 listener) {
            c_2 result = check(view.getContext());
            // The answer comes later on the main thread, as from the video app's service.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result == c_2.SUCCESS) {
                    listener.a(view, new p(), false);
                } else {
                    listener.b(view, result);
                }
            });
        }

        private static c_2 check(Context context) {
            PackageManager pm = context.getPackageManager();
            String pkg = u.a(context);
            PackageInfo info;
            try {
                info = pm.getPackageInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return c_2.SERVICE_MISSING;
            }
            ApplicationInfo app = info.applicationInfo;
            if (app != null && !app.enabled) {
                return c_2.SERVICE_DISABLED;
            }
            if (info.versionCode < MIN_VERSION_CODE) {
                return c_2.SERVICE_VERSION_UPDATE_REQUIRED;
            }
            return c_2.SUCCESS;
        }
    }
}
