package app.di;

import android.content.ComponentCallbacks;

import app.browse.GenresDecoratedFragment;
import dagger.android.AndroidInjector;

/** Makes the injector of a GenresDecoratedFragment; any other instance fails at the cast. */
public final class GenresDecoratedInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public GenresDecoratedInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        ((GenresDecoratedFragment) instance).getClass();
        return new GenresDecoratedMembersInjector(component);
    }
}
