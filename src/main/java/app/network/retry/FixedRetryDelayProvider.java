/*
 * Injection factory that returns a new FixedRetryDelay from each get call, while InstanceHolder
 * keeps one shared factory created when the holder class is first initialized.
 */
package app.network.retry;

import dagger.internal.Factory;

public final class FixedRetryDelayProvider implements Factory {
    @Override
    public final Object get() {
        return new FixedRetryDelay();
    }

    public static final class InstanceHolder {
        public static final FixedRetryDelayProvider INSTANCE = new FixedRetryDelayProvider();
    }
}
