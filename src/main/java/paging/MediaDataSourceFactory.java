/*
 * Builds the paging source for media tied to one id. Every create() returns a new
 * MediaPageKeyedDataSource that shares mediaId, session and one totalPagesData instance.
 */
package paging;

import androidx.paging.DataSource;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;

public final class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final AppSettings session;
    public final String mediaId;
    /**
     * Shared by every source this factory creates, so one observer keeps getting the page count
     * after a source is recreated.
     */
    public final MutableLiveData<String> totalPagesData;

    public MediaDataSourceFactory(final String mediaId, final AppSettings session, final MutableLiveData<String> totalPagesData) {
        this.session = session;
        this.mediaId = mediaId;
        this.totalPagesData = totalPagesData;
    }

    @Override
    @NonNull
    public final DataSource<Integer, Media> create() {return new MediaPageKeyedDataSource(mediaId, session, totalPagesData);}
}
