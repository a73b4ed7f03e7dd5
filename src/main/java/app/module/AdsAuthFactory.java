package app.module;

import app.ads.client.AdsAuth;
import app.di2.DiModule;
import dagger.internal.Factory;

/** Provides a new AdsAuth, which the component scopes to one. */
public final class AdsAuthFactory implements Factory {
    public AdsAuthFactory(DiModule module) {
    }

    @Override
    public final Object get() {
        return new AdsAuth();
    }
}
