/*
 * Fills eight AnimeDetailsActivity fields in a fixed order, each from its own component provider.
 * ProfileBuilderFactory creates it after checking the instance type.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.anime.details.AnimeDetailsActivity;

public final class ProfileMembersInjector2 implements dagger.android.a_2 {
    public final AppComponentImpl appComponent;

    public ProfileMembersInjector2(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void d(ComponentCallbacks instance) {
        // The cast comes before any assignment, so a wrong target type leaves the activity
        // untouched.
        AnimeDetailsActivity injectionTarget = (AnimeDetailsActivity) instance;
        AppComponentImpl component = appComponent;
        injectionTarget.viewModelFactory = component.viewModelMapProvider.get();
        injectionTarget.adLimiter = component.adLimiterProvider.get();
        injectionTarget.mediaManager = component.mediaManagerProvider.get();
        injectionTarget.sharedPreferences = component.sharedPreferencesProvider.get();
        injectionTarget.apiConfig = component.apiConfigProvider.get();
        // appSettings uses appSettingsProvider here, as in ChromecastMembersInjector, while the
        // EpisodeDetails and NotificationManager injectors fill appSettings from
        // userPreferencesProvider.
        injectionTarget.appSettings = component.appSettingsProvider.get();
        injectionTarget.configStore = component.configStoreProvider.get();
        injectionTarget.resources = component.resourcesProvider.get();
    }
}
