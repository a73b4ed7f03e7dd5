package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.torvalix.ui.viewmodels.CastersViewModel
import paging.CastDataSourceFactory

/**
 * Implements (String) -> LiveData, so an instance can be passed wherever such a function is
 * expected.
 */
class CastersPagedListFactory constructor(
    val viewModel: CastersViewModel
) : (String) -> LiveData<PagedList<ListItem>> {

    override fun invoke(param: String): LiveData<PagedList<ListItem>> {
        return LivePagedListBuilder(
            CastDataSourceFactory(param, viewModel.repository.userSession),
            viewModel.pagedListConfig
        )
            .build()
    }

}
