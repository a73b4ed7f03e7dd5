package app.host;

import android.content.ComponentCallbacks;

import app.browse.BrowseFragment;
import app.di.AppComponentImpl;
import dagger.android.AndroidInjector;

/** The browse screen's injector: the app's settings, which decide its pages. */
public final class HostInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public HostInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks instance) {
        ((BrowseFragment) instance).settings = component.userPreferencesProvider.get();
    }
}
