package app.network.retry;

import kotlin.coroutines.CoroutineContext;

/**
 * Builds a new CoroutineRequestExecutor on each get(), so no executor instance is shared.
 */
public final class ContextBoundProviderFactory implements jp.d_2 {
    public final hr.a_2<wj.b_2> configProvider;
    public final hr.a_2<CoroutineContext> contextProvider;

    public ContextBoundProviderFactory(hr.a_2<wj.b_2> configProvider, hr.a_2<CoroutineContext> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read on every call, so each executor gets the values current at that
        // moment.
        wj.b_2 config = this.configProvider.get();
        CoroutineContext context = this.contextProvider.get();
        return new CoroutineRequestExecutor(config, context);
    }
}
