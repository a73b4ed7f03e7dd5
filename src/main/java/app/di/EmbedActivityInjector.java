/*
 * Handles injection for EmbedActivity. With no constructor, appComponent must be set to an
 * AppComponentImpl before inject is called.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.player.activities.EmbedActivity;

import java.util.Objects;

import settings.AppSettings;
import dagger.android.AndroidInjector;

public final class EmbedActivityInjector implements AndroidInjector<ComponentCallbacks> {

    public Object appComponent;

    @Override
    public void inject(ComponentCallbacks instance) {
        EmbedActivity activity = (EmbedActivity) instance;
        // A null appComponent passes this cast and then fails on the provider access below; an
        // object of any other type throws ClassCastException here.
        AppComponentImpl component = (AppComponentImpl) appComponent;
        AppSettings appSettings = component.userPreferencesProvider.get();
        // A null activity passes the cast above, so null is rejected only here, after the
        // preferences provider has already been called.
        Objects.requireNonNull(activity);
    }
}
