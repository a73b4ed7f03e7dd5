package paging;

import a6.b0_2;
import a6.c0_2;
import a6.d0_2;

import androidx.annotation.NonNull;
import androidx.lifecycle.q0_2;

import com.torvalix.data.local.entity.Media;

import lz.b_2;

import model.MediaListResponse;

import app.network.MediaApi;
import app.network.RetrofitProvider;

import settings.AppSettings;

/**
 * Loads media pages for one mediaId; the token is read from session on each request, not kept
 * here.
 */
public final class MediaPageKeyedDataSource extends b0_2<Integer, Media> {

    public final AppSettings session;
    public final String mediaId;
    public final q0_2<String> totalPagesData;

    public MediaPageKeyedDataSource(final String mediaId,
                                    final AppSettings session,
                                    final q0_2<String> totalPagesData) {
        this.session = session;
        this.mediaId = mediaId;
        this.totalPagesData = totalPagesData;
    }

    @Override
    public final void e(@NonNull final b0_2.c_2 params, @NonNull final d0_2 callback) {
        final MediaApi service = (MediaApi) RetrofitProvider.getApiService();
        final String token = session.getAuth().token;
        // params is not read; the first request is always page 1. Passing this lets the callback
        // reach totalPagesData.
        final b_2<MediaListResponse> call = service.getMediaPage(mediaId, token, 1); //initial page always is 1
        call.c1(new MediaInitialPageCallback(this, callback));
    }

    @Override
    public final void d(@NonNull final b0_2.d_2 params, @NonNull final c0_2 callback) {
        final MediaApi service = (MediaApi) RetrofitProvider.getApiService();
        final String token = session.getAuth().token;
        // d and c request page params.a unchanged; the prev and next callbacks differ only in the
        // key they pass on.
        final b_2<MediaListResponse> call = service.getMediaPage(mediaId, token, (Integer) params.a);
        call.c1(new MediaPrevPageCallback(params, callback));
    }

    @Override
    public final void c(@NonNull final b0_2.d_2 params, @NonNull final c0_2 callback) {
        final MediaApi service = (MediaApi) RetrofitProvider.getApiService();
        final String token = session.getAuth().token;
        final b_2<MediaListResponse> call = service.getMediaPage(mediaId, token, (Integer) params.a);
        call.c1(new MediaNextPageCallback(params, callback));
    }
}
