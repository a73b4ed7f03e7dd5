package app.module;

import com.torvalix.ui.receiver.NetworkChangeReceiver;

import app.di2.DiModule;
import dagger.internal.Factory;

/**
 * The app's kind (1) of payments.ResourcesProvider, whose other kind belongs to the payment
 * library's own component: the network-change receiver, which the component scopes to one.
 */
public final class ResourcesProvider implements Factory {
    public ResourcesProvider(DiModule module, int kind) {
    }

    @Override
    public final Object get() {
        return new NetworkChangeReceiver();
    }
}
