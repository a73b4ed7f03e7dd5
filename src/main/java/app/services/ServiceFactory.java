package app.services;

import android.app.Application;

import app.ads.AdsBridge;
import app.ads.ui.GenreListAdapter;
import app.di2.DiModule;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Two bindings by constructor: with the app holder, the GenreListAdapter of the genre lists; with
 * kind 2, the player's AdsBridge.
 */
public final class ServiceFactory implements Factory {
    public final InstanceFactory appHolder;

    public ServiceFactory(DiModule module, int kind) {
        this.appHolder = null;
    }

    public ServiceFactory(DiModule module, InstanceFactory appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        if (appHolder == null) {
            return new AdsBridge();
        }
        return new GenreListAdapter((Application) appHolder.get());
    }
}
