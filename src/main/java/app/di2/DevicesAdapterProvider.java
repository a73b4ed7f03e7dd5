package app.di2;

import app.devices.DevicesAdapter;
import app.media.manager.MediaManager;

/**
 * Each call first invokes the MediaManager provider and then returns a new DevicesAdapter.
 */
public final class DevicesAdapterProvider implements jp.d_2 {
    public final DiModule module;
    public final hr.a_2<MediaManager> provider;

    public DevicesAdapterProvider(DiModule module, hr.a_2<MediaManager> provider) {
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
