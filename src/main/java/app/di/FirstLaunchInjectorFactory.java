/*
 * Creates the injector for ConfiigurationFirstLaunch, holding one AppComponentImpl.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.splash.ConfiigurationFirstLaunch;
import dagger.android.AndroidInjector;

public final class FirstLaunchInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public FirstLaunchInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((ConfiigurationFirstLaunch) instance).getClass();
        // A new injector is returned on each call and keeps no reference to the instance. An
        // instance of the wrong type has already failed the cast with ClassCastException.
        return new FirstLaunchInjector(component);
    }
}
