package c.c.a.c.a.e;

import android.content.Context;
import android.net.Uri;

/** Stand-in for the video player API's facts about its host, the video app. */
public class u {
    /** The store page; callers append the package as query parameter id. */
    public static final Uri a = Uri.parse("market://details");

    /** The video app's package name. */
    public static String a(Context context) {
        return "com.google.android.youtube";
    }
}
