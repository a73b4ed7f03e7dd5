package app.media.source;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.torvalix.data.local.entity.Media;

import settings.AdLimiter;
import settings.AppSettings;

/**
 * Pages the favourites kept on a user's account for one section of the favourites tabs
 * ("movies", "series", "animes" or "streaming"); each create() returns a new source.
 */
public final class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String userId;
    public final AppSettings session;
    public final String section;
    public final AdLimiter settings;

    public MediaDataSourceFactory(String userId, AppSettings session, String section, AdLimiter settings) {
        this.userId = userId;
        this.session = session;
        this.section = section;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new FavouritesPageDataSource(userId, section);
    }
}
