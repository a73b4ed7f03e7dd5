package app.media.paging;

import androidx.annotation.NonNull;

import com.torvalix.data.local.entity.Media;

import app.network.MediaApi;
import settings.AppSettings;

/**
 * Uses the same key scheme as ItemDataSource, but goes through an injected MediaApi and sends only
 * the session token. That token is re-read on each request.
 */
public final class MediaDataSource extends a6.b0_2<Integer, Media> {

    public final AppSettings sessionStore;

    public final MediaApi mediaApi;

    public MediaDataSource(MediaApi mediaApi, AppSettings sessionStore) {
        this.mediaApi = mediaApi;
        this.sessionStore = sessionStore;
    }

    @Override
    public final void c(@NonNull a6.b0_2.d_2 params, @NonNull a6.c0_2 callback) {
        mediaApi.getMediaList(sessionStore.getAuth().token, (Integer) params.a).c1(new MediaPreviousPageCallback(params, callback));
    }

    @Override
    public final void d(@NonNull a6.b0_2.d_2 params, @NonNull a6.c0_2 callback) {
        mediaApi.getMediaList(sessionStore.getAuth().token, (Integer) params.a).c1(new MediaPrefetchCallback(params, callback));
    }

    @Override
    public final void e(@NonNull a6.b0_2.c_2 params, @NonNull a6.d0_2 callback) {
        // The initial load is fixed at page 1 whatever params holds.
        mediaApi.getMediaList(sessionStore.getAuth().token, 1).c1(new MediaLoadCallback(callback));
    }
}
