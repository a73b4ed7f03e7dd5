package app.di;

import jp.ProviderValue;

public final class UserDevicesManagementSubcomponentProvider implements ProviderValue<Object> {
    public final AppComponentImpl component;

    public UserDevicesManagementSubcomponentProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Returns a new UserDevicesManagementInjectorFactory per call, bound to selfComponent.
        return new UserDevicesManagementInjectorFactory(component.selfComponent);
    }
}
