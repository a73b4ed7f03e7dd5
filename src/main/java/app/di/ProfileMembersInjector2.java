package app.di;

import android.content.ComponentCallbacks;

import app.anime.details.AnimeDetailsActivity;
import dagger.android.AndroidInjector;

public final class ProfileMembersInjector2 implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public ProfileMembersInjector2(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Fills eight fields of the AnimeDetailsActivity from the component's providers. The cast
     * throws ClassCastException for other types, and a null instance fails at the first
     * assignment.
     */
    @Override
    public final void inject(ComponentCallbacks instance) {
        AnimeDetailsActivity injectionTarget = (AnimeDetailsActivity) instance;
        AppComponentImpl component = appComponent;
        injectionTarget.viewModelFactory = component.viewModelMapProvider.get();
        injectionTarget.adLimiter = component.vpnDetectorProvider.get();
        injectionTarget.mediaManager = component.mediaManagerProvider.get();
        injectionTarget.sharedPreferences = component.sharedPreferencesProvider.get();
        injectionTarget.apiConfig = component.apiConfigProvider.get();
        injectionTarget.appSettings = component.userPreferencesProvider.get();
        injectionTarget.configStore = component.configStoreProvider.get();
        injectionTarget.resources = component.resourcesProvider.get();
    }
}
