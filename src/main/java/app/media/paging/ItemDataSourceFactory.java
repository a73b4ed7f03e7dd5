package app.media.paging;

import androidx.annotation.NonNull;

import episodes.Episode;
import settings.AppSettings;

public final class ItemDataSourceFactory extends a6.i_2.b_2<Integer, Episode> {

    public final AppSettings sessionStore;

    public final String authToken;

    public ItemDataSourceFactory(String authToken, AppSettings sessionStore) {
        this.sessionStore = sessionStore;
        this.authToken = authToken;
    }

    @NonNull
    @Override
    public final a6.i_2<Integer, Episode> a() {
        // Each call builds a fresh source with the same authToken and settings. No instance is
        // kept here.
        return new ItemDataSource(authToken, sessionStore);
    }
}
