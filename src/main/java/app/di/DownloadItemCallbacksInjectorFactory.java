/*
 * Creates the injector for DownloadItemCallbacks, bound to one AppComponentImpl.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.downloads.ui.DownloadItemCallbacks;
import dagger.android.AndroidInjector;

public final class DownloadItemCallbacksInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public DownloadItemCallbacksInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((DownloadItemCallbacks) instance).getClass();
        // Each call returns a new injector that holds only the component. An instance of another
        // type has already thrown ClassCastException at the cast above.
        return new DownloadItemCallbacksInjector(component);
    }
}
