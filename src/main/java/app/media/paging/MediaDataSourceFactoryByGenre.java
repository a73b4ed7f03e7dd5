package app.media.paging;

import androidx.lifecycle.q0_2;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;

public final class MediaDataSourceFactoryByGenre extends a6.i_2.b_2 {
    public final q0_2<a6.b0_2<Integer, Media>> sourceLiveData = new q0_2<>();
    public final MediaApi api;
    public final AppSettings prefs;

    public MediaDataSourceFactoryByGenre(MediaApi api, AppSettings prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public final a6.i_2 a() {
        MediaPositionalDataSourceByGenre mediaPositionalDataSourceByGenre = new MediaPositionalDataSourceByGenre(this.api, this.prefs);
        this.sourceLiveData.postValue(mediaPositionalDataSourceByGenre);
        return mediaPositionalDataSourceByGenre;
    }
}
