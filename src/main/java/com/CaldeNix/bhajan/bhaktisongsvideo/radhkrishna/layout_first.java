/*
 * Launcher screen: creating it inflates the layout, constructs an AdController so the ad SDKs
 * start, runs Bootstrap setup, and makes the start button open MainActivity. Both setup calls
 * finish inside onCreate, before the button can be pressed, so the lists screen always starts
 * after them.
 */
package com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdController;
import app.bootstrap.Bootstrap;

/**
 * The home screen and launcher. AdController.openHome returns here when the lists are left.
 */
public class layout_first extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_first);
        // The one-argument constructor initialises the ad SDKs.
        new AdController(this);
        Bootstrap.initialize(this);

        findViewById(R.id.start_button).setOnClickListener(v ->
                MainActivity.startActivitySafely(this, new Intent(this, MainActivity.class)));
    }
}
