package app.inject;

import app.di.AppComponentImpl;
import app.di.MainBuilderFactory;
import dagger.internal.Factory;

/**
 * Hands out the injector factory of HomeFragment2 (MainBuilderFactory), bound to the component.
 * The component builds it with kind 1, the one kind it uses.
 */
public final class HomeFragmentInjectorProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public HomeFragmentInjectorProvider(AppComponentImpl component, int kind) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MainBuilderFactory(component.selfComponent);
    }
}
