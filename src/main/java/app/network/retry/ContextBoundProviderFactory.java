/*
 * Dependency-injection factory that reads a config value and a CoroutineContext from its two
 * providers on every get call and builds a new CoroutineRequestExecutor from them.
 */
package app.network.retry;

import kotlin.coroutines.CoroutineContext;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundProviderFactory implements Factory {
    public final Provider<wj.b_2> configProvider;
    public final Provider<CoroutineContext> contextProvider;

    public ContextBoundProviderFactory(Provider<wj.b_2> configProvider, Provider<CoroutineContext> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried inside get, so each call constructs a separate executor
        // instead of reusing one.
        wj.b_2 config = this.configProvider.get();
        CoroutineContext context = this.contextProvider.get();
        return new CoroutineRequestExecutor(config, context);
    }
}
