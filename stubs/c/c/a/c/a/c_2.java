package c.c.a.c.a;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

/** Stand-in for the video player API's initialisation result. */
public enum c_2 {
    /**
     * The published player API's result type has more reasons than these four, such as a network
     * error or an invalid developer key.
     */
    SUCCESS,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED;

    /** Error dialog button: starts its intent for a result. */
    public static class b_2 implements DialogInterface.OnClickListener {
        private final Activity activity;
        private final Intent intent;
        private final int requestCode;

        public b_2(Activity activity, Intent intent, int requestCode) {
            this.activity = activity;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (intent == null) {
                return;
            }
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                Log.w("PlayerApi", "Nothing handles " + intent, e);
            }
        }
    }
}
