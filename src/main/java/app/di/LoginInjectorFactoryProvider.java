package app.di;

import jp.ProviderValue;

public final class LoginInjectorFactoryProvider implements ProviderValue<Object> {
    public final AppComponentImpl component;

    public LoginInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Returns a new factory on every call, bound to selfComponent.
        return new LoginInjectorFactory(component.selfComponent);
    }
}
