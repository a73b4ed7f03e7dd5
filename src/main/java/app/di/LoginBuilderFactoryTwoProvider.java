package app.di;

import jp.ProviderValue;

public final class LoginBuilderFactoryTwoProvider implements ProviderValue<Object> {
    public final AppComponentImpl component;

    public LoginBuilderFactoryTwoProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // A new factory per call, bound to selfComponent.
        return new LoginBuilderFactoryTwo(component.selfComponent);
    }
}
