/*
 * Creates the injector for StreamingFavouritesFragment. create casts and null-checks the instance,
 * then returns a CastMembersInjector holding this factory's component.
 */
package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.ui.callbacks.StreamingFavouritesFragment;
import dagger.android.AndroidInjector;

public final class SearchBuilderFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public SearchBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // A wrong type throws ClassCastException and null throws NullPointerException, so no
        // injector is created for either.
        Objects.requireNonNull((StreamingFavouritesFragment) instance);
        return new CastMembersInjector(appComponent);
    }
}
