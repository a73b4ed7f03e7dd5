package app.di2;

import remote.RemoteService;

public final class RemoteServiceProvider implements jp.d_2 {
    public final jp.h_2 provider;

    public RemoteServiceProvider(DiModule module, jp.h_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The cast assumes provider yields a RemoteService, and each call creates a new wrapper.
        RemoteService service = (RemoteService) provider.get();
        return new RemoteServiceWrapper(service);
    }
}
