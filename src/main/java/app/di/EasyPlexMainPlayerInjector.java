package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import dagger.android.AndroidInjector;
import zh.AnalyticsTracker;
import settings.AppSettings;

public final class EasyPlexMainPlayerInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public EasyPlexMainPlayerInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        injectMembers((EasyPlexMainPlayer) componentCallbacks);
    }

    /**
     * Injects the player activity field by field in a fixed order. Some values are fetched into
     * locals only, so just their get() calls run.
     */
    private EasyPlexMainPlayer injectMembers(EasyPlexMainPlayer easyPlexMainPlayer) {
        easyPlexMainPlayer.viewModelFactory = component.viewModelMapProvider.get();
        easyPlexMainPlayer.analyticsHelper = component.analyticsHelperProvider.get();
        // The Boolean is unboxed here; a null from the provider throws NullPointerException before
        // any later field is set.
        easyPlexMainPlayer.tvShow = component.isProUserProvider.get().booleanValue();
        easyPlexMainPlayer.preferences = component.sharedPreferencesProvider.get();
        easyPlexMainPlayer.mediaRepository = component.apiConfigProvider.get();
        easyPlexMainPlayer.downloadHelper = component.adConfig2Provider.get();
        easyPlexMainPlayer.apiService = component.apiServiceProvider.get();
        easyPlexMainPlayer.settingsManager = component.userPreferencesProvider.get();
        // Called only for its effect on the component; the result is discarded.
        AppComponentImpl.createSettingsHelper(component);
        String appName = component.appNameProvider.get();
        String appKey = component.appKeyProvider.get();
        easyPlexMainPlayer.accessToken = component.accessTokenProvider.get();
        easyPlexMainPlayer.userToken = component.userTokenProvider.get();
        easyPlexMainPlayer.analytics = component.analyticsProvider.get();
        easyPlexMainPlayer.sqLiteHelper = component.sqLiteHelperProvider.get();
        easyPlexMainPlayer.openMenuPlayerSettings = component.openMenuPlayerSettingsProvider.get();
        easyPlexMainPlayer.remoteConfiguration = component.remoteConfigurationProvider.get();
        easyPlexMainPlayer.adsConfig = component.adsConfigProvider.get();
        easyPlexMainPlayer.analyticsHelper2 = component.analyticsHelper2Provider.get();
        easyPlexMainPlayer.playerLogs = component.playerLogsProvider.get();
        easyPlexMainPlayer.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        easyPlexMainPlayer.ctaHelper = component.ctaHelperProvider.get();
        easyPlexMainPlayer.dataSaverMode = component.dataSaverModeProvider.get();
        easyPlexMainPlayer.handler = component.handlerProvider.get();
        // Fetched again but not kept; the activity's appSettings field was already set above from
        // the same provider.
        AppSettings appSettings = component.userPreferencesProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        easyPlexMainPlayer.authManager = component.adLimiterProvider.get();
        easyPlexMainPlayer.editor = component.sharedPreferencesEditorProvider.get();
        easyPlexMainPlayer.adStateManager = component.adStateManagerProvider.get();
        easyPlexMainPlayer.mediaManager = component.mediaManagerProvider.get();
        easyPlexMainPlayer.extraRepository = component.mediaQueryProvider.get();
        return easyPlexMainPlayer;
    }
}
