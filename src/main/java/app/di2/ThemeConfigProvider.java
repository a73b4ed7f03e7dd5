package app.di2;

import android.app.Application;
import android.content.Context;

import settings.ThemeConfig;

public final class ThemeConfigProvider implements jp.d_2 {
    public final jp.e_2 appHolder;

    public ThemeConfigProvider(DiModule module, jp.e_2 appHolder) {
        this.appHolder = appHolder;
    }

    @Override
    public final Object get() {
        Context app = (Application) this.appHolder.a;
        // Uses the same "Preferences" file as the other providers here, so values written through
        // them are read here.
        return new ThemeConfig(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }
}
