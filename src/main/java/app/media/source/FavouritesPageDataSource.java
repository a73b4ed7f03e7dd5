package app.media.source;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.torvalix.data.local.entity.Media;

import app.network.MediaApi;
import app.network.RetrofitProvider;
import app.paging3.InitialLoadCallback;
import app.paging3.LoadAfterCallback;
import app.paging3.LoadBeforeCallback;
import model.MediaListResponse;
import retrofit2.Call;

/**
 * One user's account favourites of one section, with page numbers as keys: the first load asks
 * for page 1, the others for the page their key names.
 */
public final class FavouritesPageDataSource extends PageKeyedDataSource<Integer, Media> {
    public final String userId;
    public final String section;

    public FavouritesPageDataSource(String userId, String section) {
        this.userId = userId;
        this.section = section;
    }

    /** The request of the section's list for the given page. */
    Call<MediaListResponse> page(int page) {
        MediaApi api = RetrofitProvider.getApiService();
        switch (section) {
            case "series":
                return api.fetchMediaCollection(userId, page);
            case "animes":
                return api.fetchMediaFeed(userId, page);
            case "streaming":
                return api.fetchMediaList(userId, page);
            default:
                return api.fetchMediaCatalog(userId, page);
        }
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        page(1).enqueue(new InitialLoadCallback(callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        page(params.key).enqueue(new LoadBeforeCallback(params, callback));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        page(params.key).enqueue(new LoadAfterCallback(params, callback));
    }
}
