package app.media.paging;

import androidx.annotation.NonNull;

import app.network.MediaApi;
import app.network.RetrofitProvider;
import episodes.Episode;
import settings.AppSettings;

/**
 * Pages episodes by an Integer key. The session token is read from settings on every request, so a
 * changed session applies to the next page.
 */
public final class ItemDataSource extends a6.b0_2<Integer, Episode> {

    public final AppSettings sessionStore;

    public final String authToken;

    public ItemDataSource(String authToken, AppSettings sessionStore) {
        this.sessionStore = sessionStore;
        this.authToken = authToken;
    }

    @Override
    public final void c(@NonNull a6.b0_2.d_2 params, @NonNull a6.c0_2 callback) {
        // c and d send the same request for params.a. They differ only in which callback derives
        // the adjacent key.
        lz.b_2<Episode> result = ((MediaApi) RetrofitProvider.getApiService()).getEpisodes(authToken, sessionStore.getAuth().token, (Integer) params.a);
        result.c1(new PreviousPageCallback(params, callback));
    }

    @Override
    public final void d(@NonNull a6.b0_2.d_2 params, @NonNull a6.c0_2 callback) {
        lz.b_2<Episode> result = ((MediaApi) RetrofitProvider.getApiService()).getEpisodes(authToken, sessionStore.getAuth().token, (Integer) params.a);
        result.c1(new PrefetchCallback(params, callback));
    }

    @Override
    public final void e(@NonNull a6.b0_2.c_2 params, @NonNull a6.d0_2 callback) {
        // The initial load always asks for page 1 and ignores params.
        lz.b_2<Episode> result = ((MediaApi) RetrofitProvider.getApiService()).getEpisodes(authToken, sessionStore.getAuth().token, 1);
        result.c1(new PageLoadCallback(callback));
    }
}
