package app.payment.di;

import app.di.AppComponentImpl;
import app.di.ProfileInjectorFactory;
import dagger.internal.Factory;

/**
 * Hands out ProfileInjectorFactory of the given kind, bound to the component: the component asks
 * for kind 1, the factory's EditProfileActivity injector (kind 0 is GenresFragment's).
 */
public final class EditProfileInjectorProvider implements Factory<Object> {
    public final AppComponentImpl component;
    public final int kind;

    public EditProfileInjectorProvider(AppComponentImpl component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new ProfileInjectorFactory(component.selfComponent, kind);
    }
}
