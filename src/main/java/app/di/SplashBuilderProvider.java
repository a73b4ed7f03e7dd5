/*
 * Each get call returns a new SplashBuilderFactory, built from the held component's selfComponent
 * field and exposed as Object through dagger Factory.
 */
package app.di;

import dagger.internal.Factory;

public final class SplashBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public SplashBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new SplashBuilderFactory(appComponent.selfComponent);
    }
}
