package app.module;

import app.ads.client.AdsClient;
import app.di2.DiModule;
import dagger.internal.Factory;

/** Provides a new AdsClient, which the component scopes to one. */
public final class AdsClientFactory implements Factory {
    public AdsClientFactory(DiModule module) {
    }

    @Override
    public final Object get() {
        return new AdsClient();
    }
}
