package app.splash;

import android.content.ComponentCallbacks;

import app.di.AppComponentImpl;
import app.downloads.ui.ItemCallbacks;
import dagger.android.AndroidInjector;

/**
 * The injector of the downloads list (ItemCallbacks). The list takes nothing from the component,
 * so it only checks what it is given.
 */
public final class ItemCallbacksInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public ItemCallbacksInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public void inject(ComponentCallbacks instance) {
        ((ItemCallbacks) instance).getClass();
    }
}
