package app.module;

import app.di2.DiModule;
import app.notifications.NotificationFactory;
import dagger.internal.Factory;

/** Provides a new NotificationFactory, which the component scopes to one. */
public final class NotificationFactoryProvider implements Factory {
    public NotificationFactoryProvider(DiModule module) {
    }

    @Override
    public final Object get() {
        return new NotificationFactory();
    }
}
