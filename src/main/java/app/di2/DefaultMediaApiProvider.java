package app.di2;

import api.ApiClients;
import app.network.MediaApi;

public final class DefaultMediaApiProvider implements jp.d_2 {
    @Override
    public final Object get() {
        // The cast assumes ApiClients.create() returns a MediaApi, and otherwise throws
        // ClassCastException.
        MediaApi api = (MediaApi) ApiClients.create();
        g4.v0_2.f(api);
        return api;
    }
}
