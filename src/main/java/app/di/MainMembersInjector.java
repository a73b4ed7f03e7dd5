/*
 * Fills the many injectable fields of HomeFragment2 from the component, mostly through provider
 * fields and twice through static helpers that take the component. Steps run top to bottom, so an
 * exception ends injection with earlier fields set and later ones not.
 */
package app.di;

import android.content.ComponentCallbacks;

import java.util.Objects;

import app.core.AnalyticsTracker;
import app.home.HomeFragment2;
import dagger.android.AndroidInjector;

public final class MainMembersInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public MainMembersInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        // The cast comes before any assignment, so a wrong target is left untouched.
        HomeFragment2 injectionTarget = (HomeFragment2) instance;
        AppComponentImpl component = appComponent;
        injectionTarget.analytics = component.languagesAdapterProvider.get();
        injectionTarget.repository = component.mediaListProvider.get();
        injectionTarget.resources = component.stateViewModelProvider.get();
        // Throws NullPointerException when the navigator provider yields null, aborting injection
        // after only analytics, repository and resources have been set.
        Objects.requireNonNull(component.navigatorProvider.get());
        injectionTarget.viewModelFactory = component.viewModelMapProvider.get();
        // sharedPreferencesProvider is read again for settingsPreferences below. The two fields
        // hold the same object only if the provider returns one instance on every call.
        injectionTarget.preferences = component.sharedPreferencesProvider.get();
        injectionTarget.dataRepository = component.mediaManagerProvider.get();
        injectionTarget.accountState = component.accountStateProvider.get();
        injectionTarget.authRepository = component.mediaQueryProvider.get();
        injectionTarget.settingsState = component.settingsStateProvider.get();
        AppComponentImpl.createSettingsHelper(component);
        // userRepository comes from the static injectDetailsFragment helper, which
        // ChannelMembersInjector and SettingsMembersInjector also use for their repository fields.
        injectionTarget.userRepository = AppComponentImpl.injectDetailsFragment(component);
        injectionTarget.configStore = component.preferencesStoreProvider.get();
        injectionTarget.preferencesEditor = component.sharedPreferencesEditorProvider.get();
        injectionTarget.settingsPreferences = component.sharedPreferencesProvider.get();
        // A null drawer value stops injection here, before appConfig and every field after it are
        // assigned.
        Objects.requireNonNull(component.drawerProvider.get());
        injectionTarget.appConfig = component.userPreferencesProvider.get();
        injectionTarget.featureFlags = component.vpnDetectorProvider.get();
        injectionTarget.remoteConfig = component.apiConfigProvider.get();
        String url = component.urlProvider.get();
        String client = component.clientProvider.get();
        // remoteConfig and userSession both take apiConfigProvider.get(); they share an object
        // only if that provider returns one instance per call.
        injectionTarget.userSession = component.apiConfigProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        injectionTarget.selectedTitle = component.selectedTitleProvider.get();
        injectionTarget.pendingUrl = component.pendingUrlProvider.get();
        injectionTarget.lastQuery = component.lastQueryProvider.get();
        injectionTarget.currentGenre = component.currentGenreProvider.get();
        String key = component.keyProvider.get();
        String token = component.tokenProvider.get();
        String secret = component.secretProvider.get();
        String channel = component.channelProvider.get();
    }
}
