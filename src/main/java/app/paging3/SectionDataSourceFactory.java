package app.paging3;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.torvalix.data.local.entity.Media;

import app.network.MediaApi;
import settings.AppSettings;

/**
 * Each create() returns a new data source for this factory's home section.
 */
public final class SectionDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final MediaApi mediaApi;
    public final String key;
    public final AppSettings settings;

    public SectionDataSourceFactory(MediaApi mediaApi, String key, AppSettings settings) {
        this.mediaApi = mediaApi;
        this.key = key;
        this.settings = settings;
    }

    @Override
    @NonNull
    public DataSource<Integer, Media> create() {
        return new SectionPageKeyedDataSource(mediaApi, key, settings);
    }
}
