package app.di;

import jp.ProviderValue;

public final class MovieDetailsActivityInjectorFactoryProvider implements ProviderValue<Object> {
    public final AppComponentImpl component;

    public MovieDetailsActivityInjectorFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // A new factory per call, bound to the component's selfComponent.
        return new MovieDetailsActivityInjectorFactory(component.selfComponent);
    }
}
