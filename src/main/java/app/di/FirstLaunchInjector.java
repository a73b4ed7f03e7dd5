/*
 * Injects ConfiigurationFirstLaunch with an adapter, user preferences and a preferences editor
 * taken from one AppComponentImpl. inject casts the argument, and injectMembers assigns the fields
 * in order.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import com.torvalix.ui.splash.ConfiigurationFirstLaunch;
import dagger.android.AndroidInjector;

public final class FirstLaunchInjector implements AndroidInjector<ComponentCallbacks> {
    public final AppComponentImpl component;

    public FirstLaunchInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(ComponentCallbacks componentCallbacks) {
        injectMembers((ConfiigurationFirstLaunch) componentCallbacks);
    }

    private ConfiigurationFirstLaunch injectMembers(ConfiigurationFirstLaunch configurationFirstLaunch) {
        configurationFirstLaunch.adapter = component.splashScreenHolderProvider.get();
        configurationFirstLaunch.userPrefs = component.userPreferencesProvider.get();
        // The SharedPreferences value is requested here, between the user preferences and the
        // editor, but it stays local, so only its provider call takes effect.
        SharedPreferences preferences = component.sharedPreferencesProvider.get();
        configurationFirstLaunch.editor = component.sharedPreferencesEditorProvider.get();
        return configurationFirstLaunch;
    }
}
