/*
 * Checks that the instance is an ItemCallbacks and returns a new ItemCallbacksInjector from the
 * app.splash package, built with the held AppComponentImpl. Any other type throws
 * ClassCastException at the cast.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.downloads.ui.ItemCallbacks;
import app.splash.ItemCallbacksInjector;
import dagger.android.AndroidInjector;

public final class ItemCallbacksInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public ItemCallbacksInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((ItemCallbacks) instance).getClass();
        return new ItemCallbacksInjector(component);
    }
}
