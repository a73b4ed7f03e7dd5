/*
 * Builds the injector for DownloadsActivity through method a: it checks the instance, then returns
 * a DownloadsActivityInjector from app.injectors that holds this component.
 */
package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.downloads.ui.DownloadsActivity;
import app.injectors.DownloadsActivityInjector;

public final class ThemeBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public ThemeBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        // The cast throws ClassCastException for a wrong type; requireNonNull throws
        // NullPointerException for null.
        Objects.requireNonNull((DownloadsActivity) instance);
        return new DownloadsActivityInjector(appComponent);
    }
}
