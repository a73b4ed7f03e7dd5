package paging;

import a6.b0_2;
import a6.c0_2;
import a6.d0_2;

import androidx.annotation.NonNull;

import com.torvalix.data.model.credits.Cast;

import lz.b_2;

import app.network.MediaApi;
import app.network.RetrofitProvider;

import settings.AppSettings;

/**
 * Loads cast pages for one mediaId, reading the auth token from session on each request rather
 * than storing it.
 */
public final class CastPageKeyedDataSource extends b0_2<Integer, Cast> {

    public final AppSettings session;
    public final String mediaId;

    public CastPageKeyedDataSource(final String mediaId, final AppSettings session) {
        this.session = session;
        this.mediaId = mediaId;
    }

    @Override
    public final void e(@NonNull final b0_2.c_2 params, @NonNull final d0_2 callback) {
        final MediaApi service = (MediaApi) RetrofitProvider.getApiService();
        final String token = session.getAuth().token;
        // params is not read here; the first request is always page 1.
        final b_2<Cast> call = service.getCastPage(mediaId, token, 1); //initial page always is 1
        call.c1(new CastResponseCallback(callback));
    }

    @Override
    public final void d(@NonNull final b0_2.d_2 params, @NonNull final c0_2 callback) {
        final MediaApi service = (MediaApi) RetrofitProvider.getApiService();
        final String token = session.getAuth().token;
        // d and c both request page params.a as given; only their callbacks differ in the key they
        // pass on.
        final b_2<Cast> call = service.getCastPage(mediaId, token, (Integer) params.a);
        call.c1(new CastPrevPageCallback(params, callback));
    }

    @Override
    public final void c(@NonNull final b0_2.d_2 params, @NonNull final c0_2 callback) {
        final MediaApi service = (MediaApi) RetrofitProvider.getApiService();
        final String token = session.getAuth().token;
        final b_2<Cast> call = service.getCastPage(mediaId, token, (Integer) params.a);
        call.c1(new CastNextPageCallback(params, callback));
    }
}
