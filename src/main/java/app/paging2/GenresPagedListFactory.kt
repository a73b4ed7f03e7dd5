/*
 * Supplies a String-to-LiveData function that pages Media for a given parameter, using the paging3
 * MediaDataSourceFactory with the genres view model's session and config.
 */
package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.torvalix.ui.viewmodels.GenresViewModel
import app.paging3.MediaDataSourceFactory
import com.torvalix.data.local.entity.Media

class GenresPagedListFactory constructor(
    val viewModel: GenresViewModel
) : (String) -> LiveData<PagedList<Media>> {

    /**
     * A new LiveData is built per call.
     */
    override fun invoke(param: String): LiveData<PagedList<Media>> {
        return LivePagedListBuilder(
            MediaDataSourceFactory(param, viewModel.repository.userSession),
            viewModel.pagedListConfig
        )
            .build()
    }

}
