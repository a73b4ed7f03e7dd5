/*
 * Supplies a new FragmentInjectorFactoryTwo on every get, built from the component's selfComponent
 * field rather than from the component itself.
 */
package app.di;

import dagger.internal.Factory;

public final class FragmentInjectorFactoryTwoProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public FragmentInjectorFactoryTwoProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FragmentInjectorFactoryTwo(component.selfComponent);
    }
}
