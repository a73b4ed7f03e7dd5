package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's start-up configuration (see {@code AppLovinSdk}); the app reads nothing from it. */
public interface AppLovinSdkConfiguration {
}
