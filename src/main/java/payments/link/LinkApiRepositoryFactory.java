/*
 * Provider factory that builds a new ApiRepository on every get(). It pulls two Function0 values,
 * the network client and the event logger from untyped providers, casting each one. The coroutine
 * context and locale come from typed suppliers. Whether two repositories share dependencies
 * depends only on what those providers return.
 */
package payments.link;

import diagnostics.EventLogger;
import inject.ProviderFactory;
import inject.ValueProvider;
import network.ApiClient;
import supply.ValueSupplier;

import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class LinkApiRepositoryFactory implements ProviderFactory {
    public final ValueProvider publishableKeyProvider;
    public final ValueProvider stripeAccountIdProvider;
    public final ValueProvider networkClientProvider;
    public final ValueProvider loggerProvider;
    public final ValueSupplier<CoroutineContext> workContextProvider;
    public final ValueSupplier<Locale> localeProvider;

    public LinkApiRepositoryFactory(ValueProvider publishableKeyProvider,
                                    ValueProvider stripeAccountIdProvider,
                                    ValueProvider networkClientProvider,
                                    ValueProvider loggerProvider,
                                    ValueSupplier workContextProvider,
                                    ValueSupplier localeProvider) {
        this.publishableKeyProvider = publishableKeyProvider;
        this.stripeAccountIdProvider = stripeAccountIdProvider;
        this.networkClientProvider = networkClientProvider;
        this.loggerProvider = loggerProvider;
        this.workContextProvider = workContextProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        // These casts are unchecked; a provider that yields the wrong type fails on get() with
        // ClassCastException.
        Function0 publishableKey = (Function0) this.publishableKeyProvider.get();
        Function0 stripeAccountId = (Function0) this.stripeAccountIdProvider.get();
        ApiClient networkClient = (ApiClient) this.networkClientProvider.get();
        EventLogger logger = (EventLogger) this.loggerProvider.get();

        CoroutineContext workContext = this.workContextProvider.get();

        Locale locale = this.localeProvider.get();

        // publishableKey and stripeAccountId are both Function0, so swapping them here would still
        // compile; keep this argument order.
        return new ApiRepository(publishableKey, stripeAccountId, networkClient, logger, workContext, locale);
    }
}
