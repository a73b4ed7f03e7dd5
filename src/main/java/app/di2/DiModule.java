package app.di2;

import android.app.Application;
import android.content.Context;

import settings.AppSettings;

/**
 * The application module. Its generated factories (here in app.di2 and in app.di) build most
 * bindings themselves and take the module only as a marker; the bindings that several factories
 * share are the static methods below.
 */
public final class DiModule {

    /** The app's settings over the "Preferences" file, the one that every settings reader uses. */
    public static AppSettings provideSettings(Application app) {
        return new AppSettings(app.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }
}
