/*
 * Checks that the instance is a GenresFragment2, then returns a new SecondaryMembersInjector built
 * with the held AppComponentImpl. Any other type throws ClassCastException at the cast.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.browse.GenresFragment2;
import dagger.android.AndroidInjector;

public final class GenresFragment2InjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public GenresFragment2InjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((GenresFragment2) instance).getClass();
        return new SecondaryMembersInjector(component);
    }
}
