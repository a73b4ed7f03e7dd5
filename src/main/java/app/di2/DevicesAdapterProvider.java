/*
 * Creates a new DevicesAdapter on each get call. The MediaManager provider is still invoked first,
 * so any side effect it has happens, and getClass makes a null module throw.
 */
package app.di2;

import app.devices.DevicesAdapter;
import app.media.manager.MediaManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DevicesAdapterProvider implements Factory {
    public final DiModule module;
    public final Provider<MediaManager> provider;

    public DevicesAdapterProvider(DiModule module, Provider<MediaManager> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        MediaManager manager = provider.get();
        module.getClass();
        return new DevicesAdapter();
    }
}
