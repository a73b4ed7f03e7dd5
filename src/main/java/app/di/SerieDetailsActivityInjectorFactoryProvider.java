package app.di;

import jp.ProviderValue;

public final class SerieDetailsActivityInjectorFactoryProvider implements ProviderValue<Object> {
    public final AppComponentImpl component;

    public SerieDetailsActivityInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each call returns a new factory bound to selfComponent.
        return new SerieDetailsActivityInjectorFactory(component.selfComponent);
    }
}
