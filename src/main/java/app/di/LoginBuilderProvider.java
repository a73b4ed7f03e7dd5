/*
 * Each get call builds a new EmbedInjectorFactory from selfComponent with integer argument 0;
 * RegisterBuilderProvider builds the same class with 1.
 */
package app.di;

import dagger.internal.Factory;

public final class LoginBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public LoginBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new EmbedInjectorFactory(appComponent.selfComponent, 0);
    }
}
