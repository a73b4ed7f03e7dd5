/*
 * Each get call builds a new ActivityInjectorFactory from selfComponent with integer argument 1;
 * HomeBuilderProvider builds the same class with 0.
 */
package app.di;

import dagger.internal.Factory;

public final class LoginBuilderFactory implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public LoginBuilderFactory(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ActivityInjectorFactory(appComponent.selfComponent, 1);
    }
}
