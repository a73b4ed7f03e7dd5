/*
 * Builds the paging source for one media item's cast list. Each create() call returns a new
 * CastPageKeyedDataSource with the same mediaId and session.
 */
package paging;

import androidx.paging.DataSource;

import androidx.annotation.NonNull;

import com.torvalix.data.model.credits.Cast;

import settings.AppSettings;

public final class CastDataSourceFactory extends DataSource.Factory<Integer, Cast> {

    public final AppSettings session;
    public final String mediaId;

    public CastDataSourceFactory(final String mediaId, final AppSettings session) {
        this.session = session;
        this.mediaId = mediaId;
    }

    /**
     * A fresh instance is needed here because an invalidated source cannot be reused.
     */
    @Override
    @NonNull
    public final DataSource<Integer, Cast> create() {return new CastPageKeyedDataSource(mediaId, session);}
}
