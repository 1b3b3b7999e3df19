package com.tapjoy;

import android.app.Activity;

/** Stand-in for Tapjoy's full-screen ad activity: shows nothing. */
public class TJAdUnitActivity extends Activity {
}
