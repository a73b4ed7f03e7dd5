package app.di;

import android.content.ComponentCallbacks;

import app.inject.SwitchingInjector;
import com.torvalix.ui.register.RegistrationSucess;
import dagger.android.a_2;

public final class RegistrationSuccessInjectorFactory implements a_2.a_3 {
    public final AppComponentImpl component;

    public RegistrationSuccessInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final a_2 a(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((RegistrationSucess) instance).getClass();
        // The injector is built with argument 0, and its component is set as a field after
        // construction, before the injector is returned.
        SwitchingInjector injector = new SwitchingInjector(0);
        injector.component = component;
        return injector;
    }
}
