/*
 * Fills the fields of the EasyPlexMainPlayer activity from providers on one AppComponentImpl that
 * the factory passes in. inject casts the activity, and injectMembers then walks the providers in
 * a fixed order. Most results are assigned to fields and a few stay in locals.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import dagger.android.AndroidInjector;
import app.core.AnalyticsTracker;
import settings.AppSettings;

public final class EasyPlexMainPlayerInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public EasyPlexMainPlayerInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        // Any other ComponentCallbacks fails this cast with ClassCastException before a field is
        // written.
        injectMembers((EasyPlexMainPlayer) componentCallbacks);
    }

    private EasyPlexMainPlayer injectMembers(EasyPlexMainPlayer easyPlexMainPlayer) {
        easyPlexMainPlayer.viewModelFactory = component.viewModelMapProvider.get();
        easyPlexMainPlayer.analyticsHelper = component.analyticsTrackerProvider.get();
        // The provider yields a Boolean that is unboxed here. A null from it throws
        // NullPointerException and stops injection with the earlier fields already set.
        easyPlexMainPlayer.tvShow = component.isProUserProvider.get().booleanValue();
        easyPlexMainPlayer.preferences = component.sharedPreferencesProvider.get();
        easyPlexMainPlayer.mediaRepository = component.apiConfigProvider.get();
        easyPlexMainPlayer.downloadHelper = component.preferencesStoreProvider.get();
        easyPlexMainPlayer.apiService = component.mediaApiProvider.get();
        easyPlexMainPlayer.settingsManager = component.userPreferencesProvider.get();
        // Called with the component for its effect, and nothing it returns is kept. It runs after
        // settingsManager is set and before the string providers.
        AppComponentImpl.createSettingsHelper(component);
        // Each get on the local-only lines here and below runs its provider at this point, though
        // the result is not written to the activity.
        String appName = component.appNameProvider.get();
        String appKey = component.apiKeyProvider.get();
        easyPlexMainPlayer.accessToken = component.accessTokenProvider.get();
        easyPlexMainPlayer.userToken = component.userTokenProvider.get();
        easyPlexMainPlayer.analytics = component.analyticsProvider.get();
        easyPlexMainPlayer.sqLiteHelper = component.easyPlexDatabaseProvider.get();
        easyPlexMainPlayer.openMenuPlayerSettings = component.openMenuPlayerSettingsProvider.get();
        easyPlexMainPlayer.remoteConfiguration = component.firebaseRemoteConfigProvider.get();
        easyPlexMainPlayer.adsConfig = component.adSessionProvider.get();
        // analyticsHelper2 comes from the same provider as analyticsHelper. Whether both fields
        // hold one object depends on how that provider is scoped, which this class does not
        // decide.
        easyPlexMainPlayer.analyticsHelper2 = component.analyticsTrackerProvider.get();
        easyPlexMainPlayer.playerLogs = component.playerEventListenerProvider.get();
        easyPlexMainPlayer.firebaseAnalytics = component.analyticsProvider.get();
        easyPlexMainPlayer.ctaHelper = component.adsClientProvider.get();
        easyPlexMainPlayer.dataSaverMode = component.dataSaverModeProvider.get();
        easyPlexMainPlayer.handler = component.handlerProvider.get();
        AppSettings appSettings = component.userPreferencesProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        easyPlexMainPlayer.authManager = component.vpnDetectorProvider.get();
        easyPlexMainPlayer.editor = component.sharedPreferencesEditorProvider.get();
        easyPlexMainPlayer.adStateManager = component.bridgeProvider.get();
        easyPlexMainPlayer.mediaManager = component.mediaManagerProvider.get();
        easyPlexMainPlayer.extraRepository = component.mediaQueryProvider.get();
        return easyPlexMainPlayer;
    }
}
