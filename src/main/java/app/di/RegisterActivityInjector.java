/*
 * Injects a RegisterActivity from one AppComponentImpl and sets four fields after a null check on
 * the activity.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import com.torvalix.ui.register.RegisterActivity;
import dagger.android.AndroidInjector;

public final class RegisterActivityInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public RegisterActivityInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        injectMembers((RegisterActivity) componentCallbacks);
    }

    private RegisterActivity injectMembers(RegisterActivity registerActivity) {
        // The editor provider runs before the null check, so it is called even when injection then
        // fails with NullPointerException. Its result is not stored.
        SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
        // Throws if the activity is null
        registerActivity.getClass();
        registerActivity.viewModel = component.vpnDetectorProvider.get();
        registerActivity.dataProvider = component.userPreferencesProvider.get();
        // loginHelper is built by the static AppComponentImpl method with this component, not read
        // from a provider field.
        registerActivity.loginHelper = AppComponentImpl.injectDetailsFragment(component);
        registerActivity.viewModelFactory = component.viewModelMapProvider.get();
        return registerActivity;
    }
}
