package com.adsdk.measurement.library.core.events;

import android.content.Context;
import android.os.Handler;

import app.bootstrap.Requires;

import com.adsdk.measurement.library.core.state.ServiceLocator;

/** Stand-in for the measurement SDK's event dispatcher: it dispatches nothing. */
public class EventDispatcher {
    public EventDispatcher(Handler handler, Context context, Requires requires,
                           ServiceLocator serviceLocator) {
    }
}
