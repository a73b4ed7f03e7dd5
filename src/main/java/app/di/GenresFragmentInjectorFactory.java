package app.di;

import android.content.ComponentCallbacks;

import app.browse.GenresFragment;
import dagger.android.a_2;

public final class GenresFragmentInjectorFactory implements a_2.a_3 {
    public final AppComponentImpl component;

    public GenresFragmentInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final a_2 a(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((GenresFragment) instance).getClass();
        // Any other type fails at the cast, so no injector is created.
        return new GenresFragmentInjector(component);
    }
}
