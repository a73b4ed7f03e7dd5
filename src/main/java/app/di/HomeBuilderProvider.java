/*
 * Each get call builds a new ActivityInjectorFactory from selfComponent with integer argument 0;
 * LoginBuilderFactory builds the same class with 1.
 */
package app.di;

import dagger.internal.Factory;

public final class HomeBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public HomeBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ActivityInjectorFactory(appComponent.selfComponent, 0);
    }
}
