package app.di;

import jp.ProviderValue;

public final class RegisterActivityInjectorFactoryProvider implements ProviderValue<Object> {
    public final AppComponentImpl component;

    public RegisterActivityInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each call returns a new factory bound to selfComponent.
        return new RegisterActivityInjectorFactory(component.selfComponent);
    }
}
