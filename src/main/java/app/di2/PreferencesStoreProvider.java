package app.di2;

import android.app.Application;
import android.content.Context;

import callback.FunctionHolder;
import kotlin.jvm.functions.Function1;
import config.AdConfig2;

/**
 * Kind 0 builds an AdConfig2 over the "Preferences" file. Kind 1 wraps the Function1 from
 * provider in a FunctionHolder.
 */
public final class PreferencesStoreProvider implements jp.d_2 {
    public final int kind;
    public final jp.h_2 provider;

    public PreferencesStoreProvider(jp.h_2 provider) {
        this.kind = 1;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    // This cast holds only through the two-argument constructor, which sets kind
                    // 0.
                    Context app = (Application) ((jp.e_2) provider).a;
                    return new AdConfig2(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
                }
            default:
                {
                    Function1 function = (Function1) provider.get();
                    return new FunctionHolder(function);
                }
        }
    }

    public PreferencesStoreProvider(DiModule module, jp.e_2 appHolder) {
        this.kind = 0;
        this.provider = appHolder;
    }
}
