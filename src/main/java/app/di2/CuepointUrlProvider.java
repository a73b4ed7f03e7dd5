/*
 * Serves two bindings from one application holder: the two-argument constructor sets kind 0, which
 * returns the stored cuepoint URL, and the one-argument constructor sets kind 1, which wraps the
 * application context in a ContextHelper.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import app.common.AppConfig;
import util.ContextHelper;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class CuepointUrlProvider implements Factory {
    public final int kind;
    public final InstanceFactory appHolder;

    public CuepointUrlProvider(InstanceFactory appHolder) {
        kind = 1;
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    // Reads cuepointUrl from the private Preferences file and falls back to
                    // AppConfig.apiBaseUrl when the key is absent; the check below throws if the
                    // result is null.
                    String result = ((Application) appHolder.get())
                            .getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                            .getString("cuepointUrl", AppConfig.apiBaseUrl);
                    Preconditions.checkNotNullFromProvides(result);
                    return result;
                }
            default:
                {
                    Context context = (Context) appHolder.get();
                    return new ContextHelper(context);
                }
        }
    }

    public CuepointUrlProvider(DiModule module, InstanceFactory appHolder) {
        kind = 0;
        this.appHolder = appHolder;
    }
}
