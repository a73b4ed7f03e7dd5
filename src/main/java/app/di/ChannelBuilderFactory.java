package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.ui.callbacks.MoviesFavouritesListFragment;

public final class ChannelBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public ChannelBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Rejects a null instance with NullPointerException. Any other type fails the cast before the
     * check.
     */
    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        Objects.requireNonNull((MoviesFavouritesListFragment) instance);
        return new ChannelMembersInjector(appComponent);
    }
}
