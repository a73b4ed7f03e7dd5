package app.di;

import jp.ProviderValue;

public final class ProfileInjectorFactoryProvider implements ProviderValue<Object> {
    public final AppComponentImpl component;

    public ProfileInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Passes 0 as the second argument; each call builds a new factory.
        return new ProfileInjectorFactory(component.selfComponent, 0);
    }
}
