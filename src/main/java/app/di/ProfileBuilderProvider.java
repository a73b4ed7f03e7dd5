/*
 * Each get call returns a new UpcomingInjectorFactory, built from the held component's
 * selfComponent field and exposed as Object through dagger Factory.
 */
package app.di;

import dagger.internal.Factory;

public final class ProfileBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public ProfileBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new UpcomingInjectorFactory(appComponent.selfComponent);
    }
}
