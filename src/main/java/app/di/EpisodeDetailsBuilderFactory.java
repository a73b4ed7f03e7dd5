/*
 * Creates injectors for EpisodeDetailsActivity. create rejects null with NullPointerException and
 * other types with ClassCastException, then returns an EpisodeDetailsMembersInjector that shares
 * this component.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

import java.util.Objects;
import dagger.android.AndroidInjector;

public final class EpisodeDetailsBuilderFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public EpisodeDetailsBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        Objects.requireNonNull((EpisodeDetailsActivity) instance);
        return new EpisodeDetailsMembersInjector(appComponent);
    }
}
