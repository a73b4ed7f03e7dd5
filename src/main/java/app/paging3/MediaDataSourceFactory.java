/*
 * Supplies the paging library with MediaPageKeyedDataSource instances for one category and passes
 * along the settings used for the request token.
 */
package app.paging3;

import androidx.paging.DataSource;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;

public final class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String category;
    public final AppSettings sessionSource;

    public MediaDataSourceFactory(String category, AppSettings settings) {
        this.sessionSource = settings;
        this.category = category;
    }

    @Override
    @NonNull
    public final DataSource<Integer, Media> create() {
        // Each call returns a new data source, since paging replaces an invalidated source with a
        // new one from create. The category and settings are shared by all of them.
        return new MediaPageKeyedDataSource(this.category, this.sessionSource);
    }
}
