package app.module;

import app.di2.DiModule;
import app.notifications.NotificationBuilder;
import dagger.internal.Factory;

/**
 * Provides a new NotificationBuilder, which the component scopes to one; the component passes kind
 * 0, its only kind.
 */
public final class NotificationBuilderFactory implements Factory {
    public NotificationBuilderFactory(DiModule module, int kind) {
    }

    @Override
    public final Object get() {
        return new NotificationBuilder();
    }
}
