/*
 * Fills SettingsActivity fields from the component. Most values come from provider fields;
 * repository and userSession come from the static helpers injectDetailsFragment and
 * createSettingsHelper, which take the component as argument.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.settings.SettingsActivity;

import app.media.manager.MediaManager;
import dagger.android.AndroidInjector;

public final class SettingsMembersInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public SettingsMembersInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        // The cast precedes every assignment, so a wrong target is left unchanged.
        SettingsActivity injectionTarget = (SettingsActivity) instance;
        AppComponentImpl component = appComponent;
        injectionTarget.labelText = component.labelTextProvider.get();
        // subtitleText is filled from apiKeyProvider, the provider whose value
        // SplashMembersInjector also requests.
        injectionTarget.subtitleText = component.apiKeyProvider.get();
        injectionTarget.settingsState = component.settingsStateProvider.get();
        injectionTarget.viewModelFactory = component.viewModelMapProvider.get();
        MediaManager mediaManager = component.mediaManagerProvider.get();
        injectionTarget.repository = AppComponentImpl.injectDetailsFragment(component);
        injectionTarget.prefsEditor = component.sharedPreferencesEditorProvider.get();
        injectionTarget.prefs = component.sharedPreferencesProvider.get();
        // authManager receives vpnDetectorProvider's value, the same provider behind
        // sessionManager in PasswordForgetMembersInjector.
        injectionTarget.authManager = component.vpnDetectorProvider.get();
        injectionTarget.appPreferences = component.userPreferencesProvider.get();
        injectionTarget.configProvider = component.preferencesHolderProvider.get();
        injectionTarget.tracker = component.apiConfigProvider.get();
        // The settings helper is created last, after every provider-backed field, so an exception
        // here leaves all the other fields already assigned.
        injectionTarget.userSession = AppComponentImpl.createSettingsHelper(component);
    }
}
