package com.torvalix;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * The app's AppLovin start listener: like the other networks'
 * start callbacks in EasyPlexApp, it accepts the result with no action.
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
