/*
 * Paging factory that creates a MediaPositionalDataSourceByYear on each create call and publishes
 * it through sourceLiveData.
 */
package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

public final class MediaDataSourceFactoryByYear extends DataSource.Factory {
    /**
     * Points observers at the latest source, for example one that replaced an invalidated source.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();
    public final MediaApi api;
    public final AppSettings prefs;

    public MediaDataSourceFactoryByYear(MediaApi api, AppSettings prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public final DataSource create() {
        MediaPositionalDataSourceByYear mediaPositionalDataSourceByYear = new MediaPositionalDataSourceByYear(this.api, this.prefs);
        // Observers receive the value later on the main thread, not during create.
        this.sourceLiveData.postValue(mediaPositionalDataSourceByYear);
        return mediaPositionalDataSourceByYear;
    }
}
