/*
 * Each get call builds a new ChannelBuilderFactory. It passes the held component's selfComponent
 * field, not the held component itself.
 */
package app.di;

import dagger.internal.Factory;

public final class ChannelBuilderProvider implements Factory<Object> {
    public final AppComponentImpl appComponent;

    public ChannelBuilderProvider(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ChannelBuilderFactory(appComponent.selfComponent);
    }
}
