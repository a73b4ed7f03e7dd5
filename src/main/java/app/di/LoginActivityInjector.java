/*
 * Injects a LoginActivity from one AppComponentImpl with preferences, their editor, user settings,
 * a repository, a view-model factory and two further provider values. inject casts the argument to
 * LoginActivity, and injectMembers assigns the fields in the order shown.
 */
package app.di;

import android.content.ComponentCallbacks;

import com.torvalix.ui.login.LoginActivity;
import dagger.android.AndroidInjector;

public final class LoginActivityInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public LoginActivityInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        injectMembers((LoginActivity) componentCallbacks);
    }

    private LoginActivity injectMembers(LoginActivity loginActivity) {
        loginActivity.sharedPreferences = component.sharedPreferencesProvider.get();
        loginActivity.editor = component.sharedPreferencesEditorProvider.get();
        loginActivity.helper = component.vpnDetectorProvider.get();
        loginActivity.workerHelper = component.apiConfigProvider.get();
        loginActivity.userPrefs = component.userPreferencesProvider.get();
        // userRegistry comes from a static AppComponentImpl method called with this component.
        // Several other injectors here use the same method for their repository fields.
        loginActivity.userRegistry = AppComponentImpl.injectDetailsFragment(component);
        loginActivity.viewModelFactory = component.viewModelMapProvider.get();
        return loginActivity;
    }
}
