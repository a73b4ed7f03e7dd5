/*
 * Creates the injector for a MoviesFavouritesListFragment. create checks the instance, then
 * returns a ChannelMembersInjector bound to the same component.
 */
package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.ui.callbacks.MoviesFavouritesListFragment;
import dagger.android.AndroidInjector;

public final class ChannelBuilderFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public ChannelBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // The cast throws ClassCastException for any other ComponentCallbacks, and requireNonNull
        // rejects null. The instance is not kept; only the component passes on.
        Objects.requireNonNull((MoviesFavouritesListFragment) instance);
        return new ChannelMembersInjector(appComponent);
    }
}
