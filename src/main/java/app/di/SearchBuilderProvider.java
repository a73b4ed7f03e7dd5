/*
 * Each get call returns a new StreamingDetailsInjectorFactory, built from the held component's
 * selfComponent field and exposed as Object through dagger Factory.
 */
package app.di;

import dagger.internal.Factory;

public final class SearchBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public SearchBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new StreamingDetailsInjectorFactory(appComponent.selfComponent);
    }
}
