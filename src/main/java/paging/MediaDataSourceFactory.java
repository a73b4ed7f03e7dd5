package paging;

import a6.i_2;

import androidx.annotation.NonNull;
import androidx.lifecycle.q0_2;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;

public final class MediaDataSourceFactory extends i_2.b_2<Integer, Media> {

    public final AppSettings session;
    public final String mediaId;
    public final q0_2<String> totalPagesData;

    public MediaDataSourceFactory(final String mediaId, final AppSettings session, final q0_2<String> totalPagesData) {
        this.session = session;
        this.mediaId = mediaId;
        this.totalPagesData = totalPagesData;
    }

    @Override
    @NonNull
    public final i_2<Integer, Media> a() {return new MediaPageKeyedDataSource(mediaId, session, totalPagesData);}
}
