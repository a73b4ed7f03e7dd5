/*
 * Prepares a SplashActivity by filling its fields from the component. settingsHelper is built
 * first through the static createSettingsHelper; provider values follow in a fixed order that
 * decides which fields are set if a step throws.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvalix.ui.splash.SplashActivity;

import app.core.AnalyticsTracker;
import dagger.android.AndroidInjector;

public final class SplashMembersInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public SplashMembersInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        // The cast runs before any assignment, so a wrong target type throws ClassCastException
        // with no fields touched.
        SplashActivity injectionTarget = (SplashActivity) instance;
        AppComponentImpl component = appComponent;
        // Created before any provider call, so settingsHelper is already set even if a later
        // provider throws.
        injectionTarget.settingsHelper = AppComponentImpl.createSettingsHelper(component);
        injectionTarget.settingsManager = component.userPreferencesProvider.get();
        injectionTarget.preferencesHolder = component.preferencesHolderProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        injectionTarget.viewModelFactory = component.viewModelMapProvider.get();
        injectionTarget.dataValue = component.cuepointUrlProvider.get();
        String sessionId = component.apiKeyProvider.get();
        // Unboxing the provider's Boolean throws NullPointerException on null, which leaves
        // sharedPreferences, editor, settingsState and splashConfig unset.
        injectionTarget.flag = component.vpnEnabledProvider.get().booleanValue();
        injectionTarget.sharedPreferences = component.sharedPreferencesProvider.get();
        injectionTarget.editor = component.sharedPreferencesEditorProvider.get();
        // settingsState is filled from themeConfigProvider here, whereas ChromecastMembersInjector
        // and SettingsMembersInjector use settingsStateProvider for their settingsState fields.
        injectionTarget.settingsState = component.themeConfigProvider.get();
        FirebaseRemoteConfig firebaseRemoteConfig = component.firebaseRemoteConfigProvider.get();
        // splashConfig takes preferencesStoreProvider's value, the provider that also fills
        // configStore in MainMembersInjector.
        injectionTarget.splashConfig = component.preferencesStoreProvider.get();
    }
}
