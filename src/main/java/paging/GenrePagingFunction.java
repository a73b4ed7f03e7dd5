package paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import kotlin.jvm.functions.Function1;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.Collections;
import java.util.List;

import model.MediaListResponse;
import timber.log.Timber;

/**
 * Turns the genre picked in the player's genre spinner (its id as text) into the pages of that
 * genre's titles, for the in-player movie list. Pages are fetched on paging's background thread.
 */
public final class GenrePagingFunction implements Function1<String, LiveData<PagedList<Media>>> {
    private final EasyPlexMainPlayer player;

    public GenrePagingFunction(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String genreId) {
        Integer id = Integer.valueOf(genreId);
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                return new GenreDataSource(id);
            }
        }, player.pageConfig).build();
    }

    /** The genre's titles, page by page from page 1. */
    final class GenreDataSource extends PageKeyedDataSource<Integer, Media> {
        private final Integer genreId;

        GenreDataSource(Integer genreId) {
            this.genreId = genreId;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            MediaListResponse page = fetch(1);
            callback.onResult(items(page), null, hasNext(page, 1) ? 2 : null);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            MediaListResponse page = fetch(params.key);
            callback.onResult(items(page), hasNext(page, params.key) ? params.key + 1 : null);
        }

        private MediaListResponse fetch(int page) {
            try {
                return player.mediaManager.apiRepository
                        .getMediaByGenre(genreId, player.settingsManager.getSettings().token, page).blockingFirst();
            } catch (RuntimeException e) {
                Timber.e(e, "genre %s page %d failed", genreId, page);
                return null;
            }
        }

        private List<Media> items(MediaListResponse page) {
            return page == null || page.getItems() == null ? Collections.emptyList() : page.getItems();
        }

        private boolean hasNext(MediaListResponse page, int current) {
            return page != null && page.getTotalPages() != null && current < page.getTotalPages();
        }
    }
}
