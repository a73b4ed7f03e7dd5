/*
 * Builds a fresh MediaDataSource whenever Paging asks for one and publishes it through
 * sourceLiveData, so observers can reach the source that is currently active.
 */
package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import com.torvalix.data.local.entity.Media;

import app.network.MediaApi;
import settings.AppSettings;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

public final class MediaDataSourceFactory2 extends DataSource.Factory {

    public final MediaApi mediaApi;

    public final AppSettings sessionStore;

    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData =
            new MutableLiveData<>();

    public MediaDataSourceFactory2(MediaApi mediaApi, AppSettings sessionStore) {
        this.mediaApi = mediaApi;
        this.sessionStore = sessionStore;
    }

    @Override
    public final DataSource create() {
        MediaDataSource source = new MediaDataSource(mediaApi, sessionStore);
        // postValue may be called from a background thread and delivers later on the main thread;
        // several creations in quick succession can collapse into one delivery of the newest
        // source.
        sourceLiveData.postValue(source);
        return source;
    }

}
