/*
 * Paging factory for MediaPositionalDataSourceByCategory, sharing api and prefs with every source
 * it creates.
 */
package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

public final class MediaDataSourceFactoryByCategory extends DataSource.Factory {
    /**
     * Observers of this field always get the newest source from create.
     */
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();
    public final MediaApi api;
    public final AppSettings prefs;

    public MediaDataSourceFactoryByCategory(MediaApi api, AppSettings prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public final DataSource create() {
        MediaPositionalDataSourceByCategory mediaPositionalDataSourceByCategory = new MediaPositionalDataSourceByCategory(this.api, this.prefs);
        // The value is posted asynchronously, while the new source is returned to paging
        // immediately.
        this.sourceLiveData.postValue(mediaPositionalDataSourceByCategory);
        return mediaPositionalDataSourceByCategory;
    }
}
