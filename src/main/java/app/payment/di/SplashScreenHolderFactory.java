package app.payment.di;

import app.di2.DiModule;
import app.splash.SplashScreenHolder;
import dagger.internal.Factory;

/** Provides a new SplashScreenHolder, which the component scopes to one. */
public final class SplashScreenHolderFactory implements Factory {
    public SplashScreenHolderFactory(DiModule module) {
    }

    @Override
    public final Object get() {
        return new SplashScreenHolder();
    }
}
