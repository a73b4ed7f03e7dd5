/*
 * Assigns four MainActivity fields, each from a component provider. ChromecastBuilderFactory
 * creates this object and sets appComponent before it is used.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.main.MainActivity;

public final class ChromecastMembersInjector implements dagger.android.a_2 {

    /**
     * Typed Object, so d casts it to AppComponentImpl. If it is left null, the cast passes and d
     * fails with NullPointerException at the first provider access.
     */
    public Object appComponent;

    @Override
    public void d(ComponentCallbacks instance) {
        MainActivity activity = (MainActivity) instance;
        AppComponentImpl component = (AppComponentImpl) appComponent;
        activity.appSettings = component.appSettingsProvider.get();
        activity.adLimiter = component.adLimiterProvider.get();
        activity.apiConfig = component.apiConfigProvider.get();
        activity.settingsState = component.settingsStateProvider.get();
    }
}
