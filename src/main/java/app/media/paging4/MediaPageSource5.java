/*
 * Loads media for the paging library in pages keyed by an integer page number. Each load reads the
 * auth token from the session and requests one page through queryMediaPage. It then enqueues the
 * call with a callback that answers the library asynchronously. The initial load always asks for
 * page 1, while loads in either direction use the key the library passes in.
 */
package app.media.paging4;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.Media;

import app.network.MediaApi;

import settings.AppSettings;

public final class MediaPageSource5 extends PageKeyedDataSource<Integer, Media> {

    public final MediaApi api;
    public final AppSettings session;

    public MediaPageSource5(MediaApi api, AppSettings session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        // The token is read on every load rather than at construction, so a token changed in the
        // session is used by the next page request.
        String token = session.getAuth().token;
        // Unboxing throws NullPointerException if params.key is null, before any request is sent.
        int page = (Integer) params.key;
        // The callback keeps params so that, once the reply arrives, it can derive the following
        // key from the page just requested.
        api.queryMediaPage(token, page).enqueue(new NextPageCallback5(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        String token = session.getAuth().token;
        int page = (Integer) params.key;
        // Uses the same endpoint as loadAfter. Only the callback differs: it computes the key of
        // the page before this one, or null at page 1.
        api.queryMediaPage(token, page).enqueue(new PrevPageCallback5(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        String token = session.getAuth().token;
        // The initial load ignores params and starts at page 1, which is why FirstPageCallback5
        // reports 2 as the next key.
        int page = 1;
        api.queryMediaPage(token, page).enqueue(new FirstPageCallback5(callback));
    }
}
