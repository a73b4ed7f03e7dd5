package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.torvalix.ui.viewmodels.GenresViewModel
import genres.GenresDataSourceFactory

class GenresPagedListFactory constructor(
    val viewModel: GenresViewModel
) : (String) -> LiveData<PagedList<Genre>> {

    /**
     * The list loads only once its LiveData is observed; building it starts no request.
     */
    override fun invoke(param: String): LiveData<PagedList<Genre>> {
        return LivePagedListBuilder(
            GenresDataSourceFactory(param, viewModel.repository.userSession),
            viewModel.pagedListConfig
        )
            .build()
    }

}
