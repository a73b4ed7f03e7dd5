package app.paging;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import kotlin.jvm.functions.Function1;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.viewmodels.GenresViewModel;

import app.paging3.MediaDataSourceFactory;

/**
 * Turns the genre picked on a genres page (its id, as text) into the paged list of that genre's
 * titles, built over the view model's session and page config. The media type the page shows is
 * kept as passed; the category request pages the genre as a whole.
 */
public final class GenreListingFunction implements Function1<String, LiveData<PagedList<Media>>> {
    public final GenresViewModel viewModel;
    public final String type;

    public GenreListingFunction(GenresViewModel viewModel, String type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String genreId) {
        return new LivePagedListBuilder<>(new MediaDataSourceFactory(genreId, viewModel.repository.userSession),
                viewModel.pagedListConfig).build();
    }
}
