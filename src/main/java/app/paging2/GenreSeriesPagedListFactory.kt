/*
 * Pages GenreSerie items for one genre, fixed at construction, combined with a string parameter
 * passed on each call.
 */
package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.media.paging2.GenreSeriesDataSourceFactory
import com.torvalix.ui.viewmodels.GenresViewModel

class GenreSeriesPagedListFactory constructor(
    val viewModel: GenresViewModel,
    val genre: String
) : (String) -> LiveData<PagedList<GenreSerie>> {

    /**
     * The param argument varies per call while genre stays fixed, so one instance serves several
     * queries within the same genre.
     */
    override fun invoke(param: String): LiveData<PagedList<GenreSerie>> {
        return LivePagedListBuilder(
            GenreSeriesDataSourceFactory(
                param,
                genre,
                viewModel.repository.userSession
            ), viewModel.pagedListConfig
        )
            .build()
    }

}
