package app.di;

import android.content.ComponentCallbacks;

import app.ui.callbacks.MainTabFragment;
import dagger.android.a_2;

public final class MainTabFragmentInjectorFactory implements a_2.a_3 {
    public final AppComponentImpl component;

    public MainTabFragmentInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final a_2 a(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((MainTabFragment) instance).getClass();
        // Any other type fails at the cast with ClassCastException, so no injector is built.
        return new MainTabFragmentInjector(component);
    }
}
