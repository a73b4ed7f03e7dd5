package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import com.torvalix.data.local.entity.Media;

import app.network.MediaApi;
import settings.AppSettings;

public final class MediaDataSourceFactory2 extends a6.i_2.b_2 {

    public final MediaApi mediaApi;

    public final AppSettings sessionStore;

    public final MutableLiveData<a6.b0_2<Integer, Media>> sourceLiveData =
            new MutableLiveData<>();

    public MediaDataSourceFactory2(MediaApi mediaApi, AppSettings sessionStore) {
        this.mediaApi = mediaApi;
        this.sessionStore = sessionStore;
    }

    @Override
    public final a6.i_2 a() {
        MediaDataSource source = new MediaDataSource(mediaApi, sessionStore);
        // postValue delivers on the main thread later, so observers can see the source after a()
        // has returned it. Each call replaces the previous value.
        sourceLiveData.postValue(source);
        return source;
    }

}
