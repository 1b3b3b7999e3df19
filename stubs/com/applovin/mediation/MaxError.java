package com.applovin.mediation;

/** Stand-in for the AppLovin SDK's error type that its listeners receive. */
public interface MaxError {
}
