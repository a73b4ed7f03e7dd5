/*
 * Builds a new PaymentApiClient on every get() call. It uses a retry client and a networking
 * object taken from the two providers, plus the shared background dispatcher.
 */
package app.payments.injection;

import concurrency.DispatcherPool;

import app.paging.ProviderFactory;

import payments.NetworkingProvider;

import app.network.retry.ContextBoundProviderFactory;
import retry.RetryClient;

import scheduling.BackgroundDispatcher;

import validation.NullChecks;

public final class DependencyProvider implements ProviderFactory {
    public final ContextBoundProviderFactory clientProvider;
    public final NetworkingProvider networkProvider;

    public DependencyProvider(ContextBoundProviderFactory contextBoundProviderFactory, NetworkingProvider networkingProvider) {
        this.clientProvider = contextBoundProviderFactory;
        this.networkProvider = networkingProvider;
    }

    @Override
    public final Object get() {
        RetryClient retryClient = (RetryClient) this.clientProvider.get();
        com.stripe.android.core.networking.b_2 networking = (com.stripe.android.core.networking.b_2) this.networkProvider.get();
        BackgroundDispatcher dispatcher = DispatcherPool.background;
        // The dispatcher goes through NullChecks.checkProvided before it reaches the client.
        NullChecks.checkProvided(dispatcher);
        return new PaymentApiClient(retryClient, networking, dispatcher);
    }
}
