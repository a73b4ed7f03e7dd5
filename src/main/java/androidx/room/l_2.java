package androidx.room;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * The app's AppLovin start listener (R8 placed it in this package): like the other networks'
 * start callbacks in EasyPlexApp, it accepts the result with no action.
 */
public final class l_2 implements AppLovinSdk.SdkInitializationListener {

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
