package com.startapp.sdk.adsbase;

/** Stand-in for the StartApp SDK's ad type that its listeners receive. */
public abstract class Ad {
}
