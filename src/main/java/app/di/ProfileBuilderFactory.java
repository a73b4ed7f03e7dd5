/*
 * Builds the injector for AnimeDetailsActivity through method a: it checks the instance, then
 * returns a ProfileMembersInjector2 sharing this component.
 */
package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.anime.details.AnimeDetailsActivity;

public final class ProfileBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public ProfileBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        // ClassCastException for a wrong type, NullPointerException for null.
        Objects.requireNonNull((AnimeDetailsActivity) instance);
        return new ProfileMembersInjector2(appComponent);
    }
}
