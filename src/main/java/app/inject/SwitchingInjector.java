package app.inject;

import android.content.ComponentCallbacks;

import com.torvalix.ui.register.RegistrationSucess;

import app.di.AppComponentImpl;
import dagger.android.AndroidInjector;

/**
 * The injector of the registration-success screen (kind 0, the only kind built): it gives the
 * screen the app's settings. The component is set as a field after construction.
 */
public final class SwitchingInjector implements AndroidInjector<ComponentCallbacks> {
    public final int kind;
    public AppComponentImpl component;

    public SwitchingInjector(int kind) {
        this.kind = kind;
    }

    @Override
    public void inject(ComponentCallbacks instance) {
        ((RegistrationSucess) instance).dataProvider = component.userPreferencesProvider.get();
    }
}
