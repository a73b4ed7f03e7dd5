package app.datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import app.media.paging.MediaAppendCallback;
import app.media.paging.MediaPageCallback;
import app.media.paging.PageLoadCallbackAfter;
import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

/**
 * Pages the movies of one collection, the id the collections dialog puts in its title live data.
 * A new data source is made per call, so each id gets its own pages.
 */
public final class QueryDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final MediaApi api;

    public QueryDataSourceFactory(String query, MediaApi api) {
        this.query = query;
        this.api = api;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new PageKeyedDataSource<Integer, Media>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                api.getCollectionMedia(query, 1).enqueue(new MediaAppendCallback(callback));
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                api.getCollectionMedia(query, params.key).enqueue(new MediaPageCallback(params, callback));
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                api.getCollectionMedia(query, params.key).enqueue(new PageLoadCallbackAfter(params, callback));
            }
        };
    }
}
