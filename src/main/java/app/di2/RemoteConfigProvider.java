/*
 * Returns the shared Firebase Remote Config instance after requesting settings with a 1000-second
 * minimum fetch interval and a 20-second fetch timeout.
 */
package app.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import dagger.internal.Factory;

public final class RemoteConfigProvider implements Factory {
    @Override
    public final Object get() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // Fetches made within 1000 seconds of the last successful one are served from cached
        // values instead of the backend.
        builder.setMinimumFetchIntervalInSeconds(1000L);
        builder.setFetchTimeoutInSeconds(20L);
        FirebaseRemoteConfigSettings settings = builder.build();
        config.getClass();
        // Settings are applied asynchronously, so the config can be returned before that task
        // finishes.
        config.setConfigSettingsAsync(settings);
        return config;
    }
}
