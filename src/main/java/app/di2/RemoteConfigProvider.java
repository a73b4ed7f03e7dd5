package app.di2;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import dagger.internal.Factory;

public final class RemoteConfigProvider implements Factory {
    @Override
    public final Object get() {
        FirebaseRemoteConfig config = FirebaseApp.d().b(RemoteConfigComponent.class).c();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.a(1000L);
        builder.a = 20L;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(builder);
        config.getClass();
        com.google.firebase.concurrent.s_2 task = new com.google.firebase.concurrent.s_2(1, config, settings);
        // Settings are applied asynchronously on config.c, so the config can be returned before
        // that task finishes.
        Tasks.call(config.c, task);
        return config;
    }
}
