package app.paging3;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.torvalix.data.local.entity.Media;

import app.network.MediaApi;
import settings.AppSettings;

/**
 * Pages the titles of one home section ("popularseries", "latestmovies", "thisweek", ...), with
 * page numbers as keys, for the section's "see all" list. Every request carries the session token
 * from settings.
 */
public final class SectionPageKeyedDataSource extends PageKeyedDataSource<Integer, Media> {
    public final MediaApi mediaApi;
    public final String key;
    public final AppSettings settings;

    public SectionPageKeyedDataSource(MediaApi mediaApi, String key, AppSettings settings) {
        this.mediaApi = mediaApi;
        this.key = key;
        this.settings = settings;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        mediaApi.getSectionMedia(key, settings.getSettings().token, 1).enqueue(new InitialLoadCallback(callback));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        mediaApi.getSectionMedia(key, settings.getSettings().token, params.key).enqueue(new LoadAfterCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        mediaApi.getSectionMedia(key, settings.getSettings().token, params.key).enqueue(new LoadBeforeCallback(params, callback));
    }
}
