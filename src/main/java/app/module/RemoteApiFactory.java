package app.module;

import app.network.MediaApi;
import app.network.RetrofitProvider;
import dagger.internal.Factory;

/**
 * The subtitles API (RetrofitProvider's `retrofitMedia`, over AppConfig.subtitlesBaseUrl), the
 * player settings holder's subtitle source; the component scopes it to one.
 */
public final class RemoteApiFactory implements Factory {
    @Override
    public final Object get() {
        return RetrofitProvider.retrofitMedia.create(MediaApi.class);
    }
}
