/*
 * Creates a MainTabFragmentInjector bound to the held AppComponentImpl for each MainTabFragment
 * passed to create. Any other type throws ClassCastException at the cast.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.ui.callbacks.MainTabFragment;
import dagger.android.AndroidInjector;

public final class MainTabFragmentInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public MainTabFragmentInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((MainTabFragment) instance).getClass();
        return new MainTabFragmentInjector(component);
    }
}
