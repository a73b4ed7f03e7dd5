/*
 * Creates a new ItemDataSource with the same authToken and sessionStore each time Paging asks for
 * a source, for example after the previous one is invalidated.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import episodes.Episode;
import settings.AppSettings;
import androidx.paging.DataSource;

public final class ItemDataSourceFactory extends DataSource.Factory<Integer, Episode> {

    public final AppSettings sessionStore;

    public final String authToken;

    public ItemDataSourceFactory(String authToken, AppSettings sessionStore) {
        this.sessionStore = sessionStore;
        this.authToken = authToken;
    }

    @NonNull
    @Override
    public final DataSource<Integer, Episode> create() {
        return new ItemDataSource(authToken, sessionStore);
    }
}
