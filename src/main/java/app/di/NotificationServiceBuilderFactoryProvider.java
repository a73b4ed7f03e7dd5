package app.di;

import jp.ProviderValue;

public final class NotificationServiceBuilderFactoryProvider implements ProviderValue<Object> {
    public final AppComponentImpl component;

    public NotificationServiceBuilderFactoryProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each call builds a new factory bound to the component's selfComponent.
        return new NotificationServiceBuilderFactory(component.selfComponent);
    }
}
