package zalvimex;

import paging.DataSourceBase;
import paging.KeyedDataSource;

import androidx.lifecycle.MutableLiveData;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;

/**
 * Creates a new data source per call and exposes the latest one.
 */
public final class MediaCatalogDataSourceFactory extends DataSourceBase.Factory {

    public final MediaApi repository;
    public final AppSettings session;
    public final MutableLiveData<KeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaCatalogDataSourceFactory(MediaApi repository, AppSettings session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public DataSourceBase create() {
        KeyedDataSource<Integer, Media> source = new MediaCatalogDataSource(repository, session);
        // postValue dispatches later on the main thread; sourceLiveData can still hold the old
        // source when create returns.
        sourceLiveData.postValue(source);
        return source;
    }
}
