/*
 * Builds a new page data source each time the paging library asks for one, and publishes it
 * through sourceLiveData so observers can reach the current source.
 */
package zalvimex;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import androidx.lifecycle.MutableLiveData;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;

public final class MediaPageDataSourceFactory extends DataSource.Factory {

    public final MediaApi repository;
    public final AppSettings session;
    /**
     * Holds the most recently created source. postValue sets it asynchronously, so observers may
     * only see it after create has returned.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaPageDataSourceFactory(MediaApi repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public DataSource create() {
        // Each call makes a fresh source; every source shares the same repository and session.
        PageKeyedDataSource<Integer, Media> source = new MediaPageDataSource(repository, session);
        sourceLiveData.postValue(source);
        return source;
    }
}
