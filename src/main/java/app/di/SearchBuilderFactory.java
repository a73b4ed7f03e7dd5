package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.ui.callbacks.StreamingFavouritesFragment;

public final class SearchBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public SearchBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Rejects a null instance with NullPointerException. Anything other than
     * StreamingFavouritesFragment fails the cast first.
     */
    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        Objects.requireNonNull((StreamingFavouritesFragment) instance);
        return new CastMembersInjector(appComponent);
    }
}
