package c.c.a.c.a;

import android.app.Activity;

/** Stand-in for the video player API's base Activity, which the player screen extends. */
public class b_2 extends Activity {
}
