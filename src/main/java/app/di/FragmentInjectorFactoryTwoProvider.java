package app.di;

import jp.ProviderValue;

public final class FragmentInjectorFactoryTwoProvider implements ProviderValue<Object> {
    public final AppComponentImpl component;

    public FragmentInjectorFactoryTwoProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // A new factory per call, bound to selfComponent.
        return new FragmentInjectorFactoryTwo(component.selfComponent);
    }
}
