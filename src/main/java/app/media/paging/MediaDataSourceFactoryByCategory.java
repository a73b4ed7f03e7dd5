package app.media.paging;

import androidx.lifecycle.q0_2;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;

public final class MediaDataSourceFactoryByCategory extends a6.i_2.b_2 {
    public final q0_2<a6.b0_2<Integer, Media>> sourceLiveData = new q0_2<>();
    public final MediaApi api;
    public final AppSettings prefs;

    public MediaDataSourceFactoryByCategory(MediaApi api, AppSettings prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public final a6.i_2 a() {
        MediaPositionalDataSourceByCategory mediaPositionalDataSourceByCategory = new MediaPositionalDataSourceByCategory(this.api, this.prefs);
        this.sourceLiveData.postValue(mediaPositionalDataSourceByCategory);
        return mediaPositionalDataSourceByCategory;
    }
}
