/*
 * Creates a GenresFragmentInjector bound to the held AppComponentImpl and returns a new one on
 * each call. create accepts only GenresFragment instances and throws ClassCastException for any
 * other type.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.browse.GenresFragment;
import dagger.android.AndroidInjector;

public final class GenresFragmentInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public GenresFragmentInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((GenresFragment) instance).getClass();
        return new GenresFragmentInjector(component);
    }
}
