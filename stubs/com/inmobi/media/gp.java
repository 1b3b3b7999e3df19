package com.inmobi.media;

/** Stand-in for the InMobi SDK's error event, carrying the error. */
public class gp {
    final Throwable error;

    public gp(Throwable error) {
        this.error = error;
    }
}
