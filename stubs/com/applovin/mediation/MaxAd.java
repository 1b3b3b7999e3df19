package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's ad type that its listeners receive. */
public interface MaxAd {
}
