package app.di;

import jp.ProviderValue;

public final class TrailerInjectorFactoryProvider implements ProviderValue<Object> {
    public final AppComponentImpl component;

    public TrailerInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each call returns a new factory bound to selfComponent.
        return new TrailerInjectorFactory(component.selfComponent);
    }
}
