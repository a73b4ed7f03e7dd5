package app.di;

import android.content.ComponentCallbacks;

import dagger.android.AndroidInjector;

/**
 * The injector factory that DefaultModelProvider hands out. It takes no component, so the
 * injectors it makes inject nothing.
 */
public final class DefaultModelBuilderFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    @Override
    public AndroidInjector<ComponentCallbacks> create(ComponentCallbacks instance) {
        return target -> {
        };
    }
}
