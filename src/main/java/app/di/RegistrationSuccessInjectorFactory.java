/*
 * Produces the injector for RegistrationSucess instances as a SwitchingInjector rather than a
 * dedicated injector class.
 */
package app.di;

import android.content.ComponentCallbacks;

import app.inject.SwitchingInjector;
import com.torvalix.ui.register.RegistrationSucess;
import dagger.android.AndroidInjector;

public final class RegistrationSuccessInjectorFactory implements AndroidInjector.Factory<ComponentCallbacks> {
    public final AppComponentImpl component;

    public RegistrationSuccessInjectorFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(ComponentCallbacks instance) {
        // Throws if the instance is null
        ((RegistrationSucess) instance).getClass();
        SwitchingInjector injector = new SwitchingInjector(0);
        // The component is assigned after construction and before the return, so the caller never
        // receives the injector without it. The constructor argument 0 is passed unchanged.
        injector.component = component;
        return injector;
    }
}
