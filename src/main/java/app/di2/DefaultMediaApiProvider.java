package app.di2;

import api.ApiClients;
import app.network.MediaApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultMediaApiProvider implements Factory {
    @Override
    public final Object get() {
        // The cast assumes ApiClients.create() returns a MediaApi, and otherwise throws
        // ClassCastException.
        MediaApi api = (MediaApi) ApiClients.create();
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
