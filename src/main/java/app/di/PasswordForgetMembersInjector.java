/*
 * Injects a PasswordForget screen. Besides provider values, its injector field receives the result
 * of the component's activityInjector method.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import com.torvalix.ui.login.PasswordForget;
import dagger.android.AndroidInjector;

public final class PasswordForgetMembersInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl appComponent;

    public PasswordForgetMembersInjector(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(ComponentCallbacks instance) {
        PasswordForget injectionTarget = (PasswordForget) instance;
        AppComponentImpl component = appComponent;
        // activityInjector is an instance method on the component, unlike the static helpers that
        // other injectors call with the component as argument.
        injectionTarget.injector = component.activityInjector();
        SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
        // sessionManager receives vpnDetectorProvider's value, the same provider that fills
        // authManager in SettingsMembersInjector.
        injectionTarget.sessionManager = component.vpnDetectorProvider.get();
        injectionTarget.appConfig = component.userPreferencesProvider.get();
        injectionTarget.viewModelFactory = component.viewModelMapProvider.get();
    }
}
