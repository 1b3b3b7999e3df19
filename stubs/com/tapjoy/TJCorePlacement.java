package com.tapjoy;

import android.content.Context;

/**
 * Stand-in for Tapjoy's placement: its context and its data. It holds no nested or anonymous
 * class, since TJCorePlacement$4 is a project class.
 */
public class TJCorePlacement {
    private final Context context;
    private final TJPlacementData data;

    public TJCorePlacement(Context context, TJPlacementData data) {
        this.context = context;
        this.data = data;
    }

    public static Context h(TJCorePlacement placement) {
        return placement.context;
    }

    public static TJPlacementData i(TJCorePlacement placement) {
        return placement.data;
    }
}
