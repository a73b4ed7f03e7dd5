package app.di;

import jp.ProviderValue;

public final class GenresFragment2InjectorFactoryProvider implements ProviderValue<Object> {
    public final AppComponentImpl component;

    public GenresFragment2InjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each call builds a new factory bound to selfComponent.
        return new GenresFragment2InjectorFactory(component.selfComponent);
    }
}
