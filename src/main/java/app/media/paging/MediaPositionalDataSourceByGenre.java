package app.media.paging;

import androidx.annotation.NonNull;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;

public final class MediaPositionalDataSourceByGenre extends a6.b0_2<Integer, Media> {
    public final MediaApi api;
    public final AppSettings prefs;

    public MediaPositionalDataSourceByGenre(MediaApi api, AppSettings prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public final void c(@NonNull a6.b0_2.d_2 params, @NonNull a6.c0_2 callback) {
        // The token is re-read per request.
        String token = this.prefs.getSettings().token;
        // Kept as Integer, so a null key reaches getMediaByGenre instead of failing on unboxing as
        // it does in the other sources.
        Integer page = (Integer) params.a;
        this.api.getMediaByGenre(token, page).c1(new PageLoadCallbackAfter(params, callback));
    }

    @Override
    public final void d(@NonNull a6.b0_2.d_2 params, @NonNull a6.c0_2 callback) {
        String token = this.prefs.getSettings().token;
        Integer page = (Integer) params.a;
        this.api.getMediaByGenre(token, page).c1(new MediaPageCallback(params, callback));
    }

    @Override
    public final void e(@NonNull a6.b0_2.c_2 params, @NonNull a6.d0_2 callback) {
        String token = this.prefs.getSettings().token;
        // The first load always requests page 1 and ignores params.
        Integer firstPage = 1;
        this.api.getMediaByGenre(token, firstPage).c1(new MediaAppendCallback(callback));
    }
}
