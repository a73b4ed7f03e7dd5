/*
 * Each get call builds a new EmbedInjectorFactory from selfComponent with integer argument 1;
 * LoginBuilderProvider builds the same class with 0.
 */
package app.di;

import dagger.internal.Factory;

public final class RegisterBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public RegisterBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new EmbedInjectorFactory(appComponent.selfComponent, 1);
    }
}
