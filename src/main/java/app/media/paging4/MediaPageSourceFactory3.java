/*
 * Builds a new MediaPageSource3 each time the paging library asks for a data source. It also
 * publishes that source through the sources LiveData, so observers can reach whichever source is
 * current.
 */
package app.media.paging4;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.DataSource;

import androidx.lifecycle.MutableLiveData;

import com.torvalix.data.local.entity.Media;

import app.network.MediaApi;

import settings.AppSettings;

public final class MediaPageSourceFactory3 extends DataSource.Factory {

    public final AppSettings session;
    public final MediaApi api;
    /**
     * postValue delivers on the main thread, so create may post from a background thread. If
     * several sources are posted before delivery, observers see only the last one.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sources = new MutableLiveData<>();

    public MediaPageSourceFactory3(MediaApi api, AppSettings session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public final DataSource create() {
        // Each call makes a new source sharing the same api and session.
        MediaPageSource3 source = new MediaPageSource3(api, session);
        sources.postValue(source);
        return source;
    }
}
