package com.adsdk.measurement.library.core.state;

import com.adsdk.measurement.library.core.events.EventDispatcher;

/** Stand-in for the measurement SDK's service registry. */
public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public EventDispatcher eventDispatcher;

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }
}
