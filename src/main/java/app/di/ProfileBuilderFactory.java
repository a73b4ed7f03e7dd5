package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.anime.details.AnimeDetailsActivity;
import dagger.android.AndroidInjector;

public final class ProfileBuilderFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public ProfileBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Rejects a null instance with NullPointerException. Anything other than AnimeDetailsActivity
     * fails the cast first.
     */
    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        Objects.requireNonNull((AnimeDetailsActivity) instance);
        return new ProfileMembersInjector2(appComponent);
    }
}
