package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

import java.util.Objects;

public final class EpisodeDetailsBuilderFactory implements dagger.android.a_2.a_3 {
    public final AppComponentImpl appComponent;

    public EpisodeDetailsBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * A null instance throws NullPointerException here, before any injector is created. A wrong
     * type fails the cast first.
     */
    @Override
    public final dagger.android.a_2 a(ComponentCallbacks instance) {
        Objects.requireNonNull((EpisodeDetailsActivity) instance);
        return new EpisodeDetailsMembersInjector(appComponent);
    }
}
