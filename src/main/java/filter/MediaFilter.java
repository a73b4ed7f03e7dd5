package filter;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.paging3.MediaPageKeyedDataSource;

import com.torvalix.data.local.entity.Media;

import settings.AppSettings;

/**
 * The paged list of one category (a network's or a streaming genre's id, or a kind) that
 * MediaManager.createMediaFilter hands to the browse lists: each create() starts a new page-keyed
 * source that reads the category's pages from the server with the session token. The two options
 * are kept as the callers pass them (the networks list false and false, the home streaming genres
 * true and true).
 */
public final class MediaFilter extends DataSource.Factory<Integer, Media> {
    public final String type;
    public final AppSettings settings;
    public final boolean firstOption;
    public final boolean secondOption;

    public MediaFilter(String type, AppSettings settings, boolean firstOption, boolean secondOption) {
        this.type = type;
        this.settings = settings;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    @NonNull
    public final DataSource<Integer, Media> create() {
        return new MediaPageKeyedDataSource(this.type, this.settings);
    }
}
