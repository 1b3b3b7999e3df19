/*
 * Sets up the measurement SDK: it creates an event dispatcher on a new Handler and stores it in
 * the shared service locator, registers the activity tracker for lifecycle callbacks, and caches
 * display density, the window manager and the application context in static holders.
 */
package app.bootstrap;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import com.adsdk.measurement.library.core.display.DisplayMetricsHolder;
import com.adsdk.measurement.library.core.events.EventDispatcher;
import com.adsdk.measurement.library.core.state.ActivityTracker;
import com.adsdk.measurement.library.core.state.AppContextHolder;
import com.adsdk.measurement.library.core.state.ServiceLocator;

/**
 * Bootstrap SDK.
 */
public final class Bootstrap {

    public static InitState initState = new InitState();

    /** Initializes the SDK with all default components; later calls do nothing. */
    public static void initialize(Context context) {
        Context appContext = context.getApplicationContext();
        Requires.checkNotNull(appContext, "Application Context cannot be null");

        // The flag is set before setup, so later calls skip building another dispatcher and
        // registering the tracker again.
        if (!initState.initialized) {
            initState.initialized = true;
            ServiceLocator serviceLocator = ServiceLocator.getInstance();
            Requires requires = new Requires();
            // A no-argument Handler binds to the calling thread's Looper, so initialize must run
            // on a thread that has one, such as the main thread.
            Handler handler = new Handler();
            serviceLocator.eventDispatcher = new EventDispatcher(handler, appContext, requires, serviceLocator);

            ActivityTracker tracker = ActivityTracker.instance;
            // Only an Application can register lifecycle callbacks; any other context leaves the
            // tracker unregistered.
            if (appContext instanceof Application) {
                ((Application) appContext).registerActivityLifecycleCallbacks(tracker);
            }

            DisplayMetricsHolder.density = appContext.getResources().getDisplayMetrics().density;
            DisplayMetricsHolder.windowManager = (WindowManager) appContext.getSystemService("window");

            AppContextHolder.instance.context = appContext.getApplicationContext();
        }
    }
}
