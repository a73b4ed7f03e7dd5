/*
 * The constructor picks the binding: the module-and-holder constructor sets kind 0 and keeps the
 * application holder, while the one-argument constructor sets kind 1 and keeps any provider.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import callback.FunctionHolder;
import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import config.AdConfig2;

/**
 * Kind 0 builds an AdConfig2 over the "Preferences" file. Kind 1 wraps the Function1 from
 * provider in a FunctionHolder.
 */
public final class PreferencesStoreProvider implements Factory {
    public final int kind;
    public final Provider provider;

    public PreferencesStoreProvider(Provider provider) {
        this.kind = 1;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 can cast the stored provider to InstanceFactory because only the
                    // constructor taking an InstanceFactory sets kind 0.
                    Context app = (Application) ((InstanceFactory) provider).get();
                    return new AdConfig2(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
                }
            default:
                {
                    // The function is fetched anew on each get call, so each holder wraps whatever
                    // the provider returns at that time.
                    Function1 function = (Function1) provider.get();
                    return new FunctionHolder(function);
                }
        }
    }

    public PreferencesStoreProvider(DiModule module, InstanceFactory appHolder) {
        this.kind = 0;
        this.provider = appHolder;
    }
}
