package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's mediation provider names (see {@code AppLovinSdk}). */
public final class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {
    }
}
