/*
 * Acts as a function from a string parameter to a LiveData of paged Cast entries, sourced by
 * CastDataSourceFactory with the view model's user session.
 */
package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.torvalix.data.model.credits.Cast
import com.torvalix.ui.viewmodels.CastersViewModel
import paging.CastDataSourceFactory

class CastersPagedListFactory constructor(
    val viewModel: CastersViewModel
) : (String) -> LiveData<PagedList<Cast>> {

    /**
     * Each call returns a new LiveData; nothing is cached in this class.
     */
    override fun invoke(param: String): LiveData<PagedList<Cast>> {
        return LivePagedListBuilder(
            CastDataSourceFactory(param, viewModel.repository.userSession),
            viewModel.pagedListConfig
        )
            .build()
    }

}
