package com.applovin.mediation;

/** Stand-in for AppLovin MAX's error (see {@code com.applovin.sdk.AppLovinSdk}); the app reads nothing from it. */
public interface MaxError {
}
