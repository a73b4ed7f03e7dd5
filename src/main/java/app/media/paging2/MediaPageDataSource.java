/*
 * Loads one category's media as pages keyed by page number for Paging's PageKeyedDataSource.
 * loadInitial requests page 1 and hands the reply to MediaInitialCallback; loadAfter and
 * loadBefore request the page in the load key and pass the reply to NextPageCallback or
 * PrevPageCallback, which work out the neighbouring key. Each load looks up the API from
 * RetrofitProvider and the user id from AppSettings at request time.
 */
package app.media.paging2;

import androidx.annotation.NonNull;

import app.media.paging.MediaInitialCallback;
import app.network.MediaApi;
import app.network.RetrofitProvider;

import androidx.paging.PageKeyedDataSource;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;

/**
 * Data source that loads pages of media for one category from the API.
 */
public final class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {
    /**
     * Read on every load; getAuth() must be non-null by then, or reading id throws
     * NullPointerException.
     */
    public final AppSettings repository;
    public final String categoryId;

    public MediaPageDataSource(String categoryId, AppSettings repository) {
        this.repository = repository;
        this.categoryId = categoryId;
    }

    /**
     * Both c and d send the key held in pagingInfo.key as the page number. It must be an Integer, or
     * the cast throws ClassCastException.
     */
    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams pagingInfo, @NonNull PageKeyedDataSource.LoadCallback callback) {
        // Looked up on each call rather than held, so each load uses whatever API RetrofitProvider
        // returns at that moment.
        final MediaApi service = RetrofitProvider.getApiService();

        final String userId = repository.getAuth().id;
        final Integer requestedOffset = (Integer) pagingInfo.key;

        // enqueue returns at once; Paging waits until NextPageCallback answers the load callback.
        service.getMediaPage(categoryId, userId, requestedOffset)
                .enqueue(new NextPageCallback(pagingInfo, callback));
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams pagingInfo, @NonNull PageKeyedDataSource.LoadCallback callback) {
        final MediaApi service = RetrofitProvider.getApiService();
        final String userId = repository.getAuth().id;
        // The key is the page to fetch; PrevPageCallback gives a null earlier key once this is 1
        // or lower, which ends backward loading.
        final Integer requestedOffset = (Integer) pagingInfo.key;

        service.getMediaPage(categoryId, userId, requestedOffset)
                .enqueue(new PrevPageCallback(pagingInfo, callback));
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams pagingInfo, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        // The requested load size in the params is not sent, so the server decides how many items
        // page 1 holds.
        final MediaApi service = RetrofitProvider.getApiService();
        final String userId = repository.getAuth().id;
        // Always requests page 1
        final Integer requestedOffset = 1;

        service.getMediaPage(categoryId, userId, requestedOffset)
                .enqueue(new MediaInitialCallback(callback));
    }
}
