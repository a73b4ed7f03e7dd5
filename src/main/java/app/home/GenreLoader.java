package app.home;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import kotlin.jvm.functions.Function1;

import com.torvalix.data.local.entity.Media;

import app.paging3.MediaDataSourceFactory;

/**
 * Turns the home feed's selected genre or network into the paged list of its titles, with the
 * home screen's page config; the "see all" of a home row shows it in the genre dialog.
 */
public final class GenreLoader implements Function1<String, LiveData<PagedList<Media>>> {
    public final HomeFragment2 fragment;

    public GenreLoader(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String category) {
        return new LivePagedListBuilder<>(new MediaDataSourceFactory(category, fragment.dataRepository.userSession),
                HomeFragment2.cacheSpec).build();
    }
}
