/*
 * Injects a StreamingActivity created through LoginBuilderFactoryTwo. The activity's
 * viewModelFactory is assigned; the remaining lines query component providers and call
 * createSettingsHelper.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import settings.AdLimiter;
import zh.ApiConfig;
import settings.AppSettings;
import app.media.manager.MediaManager;
import app.streaming.ui.StreamingActivity;
import dagger.android.AndroidInjector;

public final class LoginMembersInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public LoginMembersInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        StreamingActivity injectionTarget = (StreamingActivity) instance;
        AppComponentImpl component = appComponent;
        // viewModelFactory is set before the other provider calls, so it is already assigned if
        // any of them throws.
        injectionTarget.viewModelFactory = component.viewModelMapProvider.get();
        AppSettings appSettings = component.userPreferencesProvider.get();
        SharedPreferences sharedPreferences = component.sharedPreferencesProvider.get();
        // This static helper takes the component as its argument; SplashMembersInjector stores its
        // result in settingsHelper and SettingsMembersInjector in userSession.
        AppComponentImpl.createSettingsHelper(component);
        MediaManager mediaManager = component.mediaManagerProvider.get();
        ApiConfig apiConfig = component.apiConfigProvider.get();
        AdLimiter adLimiter = component.vpnDetectorProvider.get();
    }
}
