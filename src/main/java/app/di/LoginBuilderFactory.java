package app.di;

import app.provider.ProviderValue;

public final class LoginBuilderFactory implements ProviderValue<Object> {
    public final AppComponentImpl appComponent;

    public LoginBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ActivityInjectorFactory(appComponent.selfComponent, 1);
    }
}
