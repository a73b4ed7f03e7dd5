/*
 * Implements a String-to-LiveData function that pages MediaListItem rows for the given parameter,
 * loaded through the view model's userDao.
 */
package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.media.paging.ItemDataSourceFactory
import com.torvalix.ui.viewmodels.AnimeViewModel

class AnimePagedListFactory constructor(
    val viewModel: AnimeViewModel
) : (String) -> LiveData<PagedList<MediaListItem>> {

    /**
     * Every invocation constructs a new ItemDataSourceFactory and LiveData, so repeated calls
     * yield independent streams.
     */
    override fun invoke(param: String): LiveData<PagedList<MediaListItem>> {
        return LivePagedListBuilder(
            ItemDataSourceFactory(
                param,
                viewModel.repository.userDao
            ),
            viewModel.pagedListConfig
        )
            .build()
    }

}
