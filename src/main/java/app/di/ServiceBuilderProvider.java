/*
 * Each get call returns a new UserProfilesInjectorFactory, built from the held component's
 * selfComponent field and exposed as Object through dagger Factory.
 */
package app.di;

import dagger.internal.Factory;

public final class ServiceBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public ServiceBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new UserProfilesInjectorFactory(appComponent.selfComponent);
    }
}
