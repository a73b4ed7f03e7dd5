/*
 * Supplies a new LoginBuilderFactoryTwo on each get, constructed from component.selfComponent
 * rather than from the component itself.
 */
package app.di;

import dagger.internal.Factory;

public final class LoginBuilderFactoryTwoProvider implements Factory<Object> {
    public final AppComponentImpl component;

    public LoginBuilderFactoryTwoProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new LoginBuilderFactoryTwo(component.selfComponent);
    }
}
