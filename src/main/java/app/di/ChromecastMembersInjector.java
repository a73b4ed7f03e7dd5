package app.di;

import android.content.ComponentCallbacks;

import app.main.MainActivity;
import dagger.android.AndroidInjector;

public final class ChromecastMembersInjector implements AndroidInjector<ComponentCallbacks> {

    /**
     * Assigned after construction and cast to AppComponentImpl in d, so it must be set before
     * injection runs.
     */
    public Object appComponent;

    @Override
    public void inject(ComponentCallbacks instance) {
        MainActivity activity = (MainActivity) instance;
        AppComponentImpl component = (AppComponentImpl) appComponent;
        activity.appSettings = component.userPreferencesProvider.get();
        activity.adLimiter = component.vpnDetectorProvider.get();
        activity.apiConfig = component.apiConfigProvider.get();
        activity.settingsState = component.settingsStateProvider.get();
    }
}
