/*
 * Maps a string parameter to a LiveData of paged Media through the paging package's
 * MediaDataSourceFactory, which takes a third argument unlike the paging3 one.
 */
package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.torvalix.data.local.entity.Media
import com.torvalix.ui.viewmodels.MovieDetailViewModel
import paging.MediaDataSourceFactory

class MovieDetailPagedListFactory constructor(
    val viewModel: MovieDetailViewModel
) : (String) -> LiveData<PagedList<Media>> {

    /**
     * The factory receives viewModel.totalPagesData, so the view model and the data source share
     * that object.
     */
    override fun invoke(param: String): LiveData<PagedList<Media>> {
        return LivePagedListBuilder(
            MediaDataSourceFactory(
                param,
                viewModel.repository.userSession,
                viewModel.totalPagesData
            ), viewModel.pagedListConfig
        )
            .build()
    }

}
