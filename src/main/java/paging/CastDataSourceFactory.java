package paging;

import a6.i_2;

import androidx.annotation.NonNull;

import com.torvalix.data.model.credits.Cast;

import settings.AppSettings;

public final class CastDataSourceFactory extends i_2.b_2<Integer, Cast> {

    public final AppSettings session;
    public final String mediaId;

    public CastDataSourceFactory(final String mediaId, final AppSettings session) {
        this.session = session;
        this.mediaId = mediaId;
    }

    @Override
    @NonNull
    public final i_2<Integer, Cast> a() {return new CastPageKeyedDataSource(mediaId, session);}
}
