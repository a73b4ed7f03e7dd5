/*
 * Gives a String-to-LiveData function that pages Media through the paging3 MediaDataSourceFactory
 * with the streaming-genres view model's session.
 */
package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.torvalix.data.local.entity.Media
import app.paging3.MediaDataSourceFactory
import com.torvalix.ui.viewmodels.StreamingGenresViewModel

class StreamingGenresPagedListFactory constructor(
    val viewModel: StreamingGenresViewModel
) : (String) -> LiveData<PagedList<Media>> {

    /**
     * This view model exposes its config as pagingConfig, not the pagedListConfig name used by the
     * other factories.
     */
    override fun invoke(param: String): LiveData<PagedList<Media>> {
        return LivePagedListBuilder(
            MediaDataSourceFactory(param, viewModel.repository.userSession),
            viewModel.pagingConfig
        )
            .build()
    }

}
