/*
 * Creates a new ThemeConfig on each get call over the application's private Preferences file, the
 * same file name the other providers here use.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import settings.ThemeConfig;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class ThemeConfigProvider implements Factory {
    public final InstanceFactory appHolder;

    public ThemeConfigProvider(DiModule module, InstanceFactory appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        Context app = (Application) this.appHolder.get();
        return new ThemeConfig(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }
}
