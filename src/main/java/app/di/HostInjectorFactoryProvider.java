package app.di;

import jp.ProviderValue;

public final class HostInjectorFactoryProvider implements ProviderValue<Object> {
    public final AppComponentImpl component;

    public HostInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // A new factory per call, bound to selfComponent.
        return new HostInjectorFactory(component.selfComponent);
    }
}
