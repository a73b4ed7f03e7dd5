/*
 * Loads pages of media for one id from the network for the paging library. It also publishes the
 * server's total page count, as a string, through totalPagesData. Each load method gets the API
 * service, reads the session's auth token, requests getCastMediaPage for mediaId and enqueues the
 * call, so callbacks run asynchronously. Only the initial load posts the page count. loadBefore
 * and loadAfter request page params.key and report the neighbouring key.
 */
package paging;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvalix.data.local.entity.Media;

import retrofit2.Call;

import model.MediaListResponse;

import app.network.MediaApi;
import app.network.RetrofitProvider;

import settings.AppSettings;

public final class MediaPageKeyedDataSource extends PageKeyedDataSource<Integer, Media> {

    public final AppSettings session;
    public final String mediaId;
    /**
     * MediaInitialPageCallback reads this field through the source and sets it with postValue,
     * which lets the update come from a background thread.
     */
    public final MutableLiveData<String> totalPagesData;

    public MediaPageKeyedDataSource(final String mediaId,
                                    final AppSettings session,
                                    final MutableLiveData<String> totalPagesData) {
        this.session = session;
        this.mediaId = mediaId;
        this.totalPagesData = totalPagesData;
    }

    @Override
    public final void loadInitial(@NonNull final PageKeyedDataSource.LoadInitialParams params, @NonNull final PageKeyedDataSource.LoadInitialCallback callback) {
        final MediaApi service = (MediaApi) RetrofitProvider.getApiService();
        final String token = session.getAuth().token;
        final Call<MediaListResponse> call = service.getCastMediaPage(mediaId, token, 1); //initial page always is 1
        // Passing this gives the callback access to totalPagesData; on success it replies with
        // next key 2, so the first loadAfter asks for page 2.
        call.enqueue(new MediaInitialPageCallback(this, callback));
    }

    @Override
    public final void loadBefore(@NonNull final PageKeyedDataSource.LoadParams params, @NonNull final PageKeyedDataSource.LoadCallback callback) {
        final MediaApi service = (MediaApi) RetrofitProvider.getApiService();
        final String token = session.getAuth().token;
        // d and c request page params.key unchanged; the prev and next callbacks differ only in the
        // key they pass on.
        final Call<MediaListResponse> call = service.getCastMediaPage(mediaId, token, (Integer) params.key);
        call.enqueue(new MediaPrevPageCallback(params, callback));
    }

    @Override
    public final void loadAfter(@NonNull final PageKeyedDataSource.LoadParams params, @NonNull final PageKeyedDataSource.LoadCallback callback) {
        final MediaApi service = (MediaApi) RetrofitProvider.getApiService();
        final String token = session.getAuth().token;
        final Call<MediaListResponse> call = service.getCastMediaPage(mediaId, token, (Integer) params.key);
        call.enqueue(new MediaNextPageCallback(params, callback));
    }
}
