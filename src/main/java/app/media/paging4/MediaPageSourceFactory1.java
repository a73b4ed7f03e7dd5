package app.media.paging4;

import a6.b0_2;
import a6.i_2;

import androidx.lifecycle.q0_2;

import com.torvalix.data.local.entity.Media;

import app.network.MediaApi;

import settings.AppSettings;

/**
 * Every call to a builds a new source sharing the same api and session, and posts it to sources so
 * holders reach the latest one.
 */
public final class MediaPageSourceFactory1 extends i_2.b_2 {

    public final AppSettings session;
    public final MediaApi api;
    public final q0_2<b0_2<Integer, Media>> sources = new q0_2<>();

    public MediaPageSourceFactory1(MediaApi api, AppSettings session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public final i_2 a() {
        MediaPageSource1 source = new MediaPageSource1(api, session);
        sources.postValue(source);
        return source;
    }
}
