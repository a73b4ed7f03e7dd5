package app.di;

import android.content.ComponentCallbacks;

import dagger.android.AndroidInjector;

/**
 * The app's injector of the downloads callbacks, which DownloadsCallbacksInjectorFactory builds.
 * The callbacks take nothing from the component, so it injects nothing.
 */
public final class DownloadsCallbacksInjector implements AndroidInjector<ComponentCallbacks> {
    @Override
    public void inject(ComponentCallbacks instance) {
    }
}
