/*
 * Injects a MainTabFragment from one AppComponentImpl and builds a MoviesListViewModel for it
 * directly. injectMembers first sets the fragment's own fields. It then constructs the view model
 * from a media manager, an API config and shared preferences, overwrites two of its fields with
 * fresh provider results, and finally attaches it to the fragment.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import app.media.manager.MediaManager;
import app.ui.callbacks.MainTabFragment;
import com.torvalix.ui.viewmodels.MoviesListViewModel;
import dagger.android.AndroidInjector;
import config.AdConfig2;
import settings.AdLimiter;
import zh.ApiConfig;
import settings.AppSettings;

public final class MainTabFragmentInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public MainTabFragmentInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        injectMembers((MainTabFragment) componentCallbacks);
    }

    private MainTabFragment injectMembers(MainTabFragment mainTabFragment) {
        mainTabFragment.viewModelFactory = component.viewModelMapProvider.get();
        mainTabFragment.repository = AppComponentImpl.injectDetailsFragment(component);
        mainTabFragment.apiClient = component.mediaManagerProvider.get();
        mainTabFragment.settings = component.userPreferencesProvider.get();
        mainTabFragment.session = component.vpnDetectorProvider.get();
        MediaManager mediaManager = component.mediaManagerProvider.get();
        ApiConfig apiConfig = component.apiConfigProvider.get();
        AdConfig2 adConfig = component.preferencesStoreProvider.get();
        SharedPreferences preferences = component.sharedPreferencesProvider.get();
        AppSettings appSettings = component.userPreferencesProvider.get();
        // The view model is created with new rather than through viewModelFactory, so each
        // injection gives the fragment its own MoviesListViewModel instance.
        MoviesListViewModel moviesListViewModel = new MoviesListViewModel(mediaManager, apiConfig, preferences);
        // apiConfig and sharedPreferences are set again from separate get calls. If those
        // providers are not scoped, these fields may hold different objects from the ones passed
        // to the constructor.
        moviesListViewModel.apiConfig = component.apiConfigProvider.get();
        AppSettings secondAppSettings = component.userPreferencesProvider.get();
        moviesListViewModel.sharedPreferences = component.sharedPreferencesProvider.get();
        AdLimiter adLimiter = component.vpnDetectorProvider.get();
        AdConfig2 secondAdConfig = component.preferencesStoreProvider.get();
        mainTabFragment.moviesViewModel = moviesListViewModel;
        return mainTabFragment;
    }
}
