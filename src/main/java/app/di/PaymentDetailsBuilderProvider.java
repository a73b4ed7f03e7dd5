/*
 * Each get call returns a new SearchBuilderFactory, the factory for StreamingFavouritesFragment,
 * built from the held component's selfComponent field.
 */
package app.di;

import dagger.internal.Factory;

public final class PaymentDetailsBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public PaymentDetailsBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new SearchBuilderFactory(appComponent.selfComponent);
    }
}
