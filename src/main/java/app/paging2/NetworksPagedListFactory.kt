/*
 * Builds paged Media LiveData from a string parameter via one of two sources chosen by switchId: a
 * repository media filter from a NetworksViewModel, or a paging3 MediaDataSourceFactory configured
 * by HomeFragment2's companion cacheSpec.
 */
package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.home.HomeFragment2
import com.torvalix.ui.viewmodels.NetworksViewModel
import app.paging3.MediaDataSourceFactory
import com.torvalix.data.local.entity.Media

class NetworksPagedListFactory constructor(
    val owner: Any,
    val switchId: Int
) : (String) -> LiveData<PagedList<Media>> {

    override fun invoke(param: String): LiveData<PagedList<Media>> {
        // A switchId of 0 needs owner to be a NetworksViewModel, and any other value, such as 1 or
        // -1, needs a HomeFragment2; otherwise the as-cast throws ClassCastException.
        return when (switchId) {

            0 -> LivePagedListBuilder(
                (owner as NetworksViewModel).repository.createMediaFilter(param, false, false),
                owner.pagedListConfig
            )
                .build()


            else -> LivePagedListBuilder(
                MediaDataSourceFactory(
                    param,
                    (owner as HomeFragment2).dataRepository.userSession
                ), HomeFragment2.cacheSpec
            )
                .build()

        }
    }

}
