/*
 * One class serves several bindings: the three-argument constructor takes its kind from the caller
 * and keeps an application holder, while the StoreModule constructor fixes kind 2.
 */
package app.di2;

import android.app.Application;

import java.util.LinkedHashMap;

import app.browse.MediaListAdapter;

import store.StoreModule;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Kind 0 gives the AppSettings, kind 1 reports whether the settings status equals 1, and other
 * kinds return an empty LinkedHashMap.
 */
public final class StoreProvider implements Factory {
    public final int kind;
    public final Object target;

    public StoreProvider(DiModule module, InstanceFactory appHolder, int kind) {
        this.kind = kind;
        this.target = appHolder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    Application app = (Application) ((InstanceFactory) target).get();
                    // Kind 0 builds a MediaListAdapter from the application and the settings
                    // DiModule.provideSettings gives for it.
                    return new MediaListAdapter(app, DiModule.provideSettings(app));
                }
            case 1:
                // Settings are looked up again on each call, so the result follows the current
                // status; the boolean is autoboxed to Boolean for the Object return.
                return DiModule.provideSettings((Application) ((InstanceFactory) target).get()).getSettings().getStatus() == 1;
            default:
                {
                    ((StoreModule) target).getClass();
                    return new LinkedHashMap<>();
                }
        }
    }

    public StoreProvider(StoreModule module) {
        this.kind = 2;
        this.target = module;
    }
}
