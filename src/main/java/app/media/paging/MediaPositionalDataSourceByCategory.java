package app.media.paging;

import androidx.annotation.NonNull;

import app.network.MediaApi;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;

public final class MediaPositionalDataSourceByCategory extends a6.b0_2<Integer, Media> {
    public final MediaApi api;
    public final AppSettings prefs;

    public MediaPositionalDataSourceByCategory(MediaApi api, AppSettings prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public final void c(@NonNull a6.b0_2.d_2 params, @NonNull a6.c0_2 callback) {
        // The token is read per request. Unboxing the key to int throws NullPointerException when
        // it is null.
        String token = this.prefs.getSettings().token;
        int page = (Integer) params.a;
        // c passes results on with the a6.r_2.c key, while d uses the bounded key that is null at
        // page 1.
        this.api.getMediaByCategory(token, page).c1(new PageLoadCallbackAfterThird(params, callback));
    }

    @Override
    public final void d(@NonNull a6.b0_2.d_2 params, @NonNull a6.c0_2 callback) {
        String token = this.prefs.getSettings().token;
        int page = (Integer) params.a;
        this.api.getMediaByCategory(token, page).c1(new PageLoadCallbackBeforeThird(params, callback));
    }

    @Override
    public final void e(@NonNull a6.b0_2.c_2 params, @NonNull a6.d0_2 callback) {
        String token = this.prefs.getSettings().token;
        // The first load always requests page 1, whatever params holds.
        this.api.getMediaByCategory(token, 1).c1(new MediaAppendCallbackSecond(callback));
    }
}
