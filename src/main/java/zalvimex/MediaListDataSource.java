/*
 * Pages Media items from the list endpoint of MediaApi, keyed by Integer page numbers. Each load
 * reads the user id from the session, enqueues an asynchronous request for one page, and lets a
 * matching callback object deliver the items and the adjacent keys. The initial load asks for page
 * 1. Later loads request the key that the paging library passes back from the previous callback.
 */
package zalvimex;

import androidx.paging.PageKeyedDataSource;

import androidx.annotation.NonNull;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;


public final class MediaListDataSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * The network interface used for every list page request.
     */
    public final MediaApi repository;
    /**
     * Supplies the user id sent with each request.
     */
    public final AppSettings session;

    public MediaListDataSource(MediaApi repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
    }

    // INITIAL DATASET LOAD
    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {

        String userid = session.getAuth().id;

        // Page 1 is fixed here, and ListInitialLoadCallback reports 2 as the next key to match.
        repository.fetchMediaList(userid, 1)
                  .enqueue(new ListInitialLoadCallback(callback));
    }

    // PAGING LOAD AFTER
    @Override
    public void loadAfter(@NonNull LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {

        String userid = session.getAuth().id;

        // params.key is the next key that ListAfterLoadCallback computed for the previous forward
        // page.
        repository.fetchMediaList(userid, (Integer) params.key)
                  .enqueue(new ListAfterLoadCallback(params, callback));
    }

    // PAGING LOAD BEFORE
    @Override
    public void loadBefore(@NonNull LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {

        String userid = session.getAuth().id;

        // params.key comes from ListBeforeLoadCallback, which only produces a key when the page it
        // loaded was above 1.
        repository.fetchMediaList(userid, (Integer) params.key)
                  .enqueue(new ListBeforeLoadCallback(params, callback));
    }
}
