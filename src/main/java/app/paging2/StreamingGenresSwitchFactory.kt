/*
 * Mirrors the networks factory with its branches swapped: a switchId of 0 pages through a paging3
 * MediaDataSourceFactory using a StreamingGenresViewModel, while other values use a HomeFragment2
 * repository media filter with cacheSpec.
 */
package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.torvalix.data.local.entity.Media
import app.home.HomeFragment2
import app.paging3.MediaDataSourceFactory
import com.torvalix.ui.viewmodels.StreamingGenresViewModel

class StreamingGenresSwitchFactory constructor(
    val owner: Any,
    val switchId: Int
) : (String) -> LiveData<PagedList<Media>> {

    override fun invoke(param: String): LiveData<PagedList<Media>> {
        // The owner type must match the branch: 0 needs a StreamingGenresViewModel, and anything
        // else, such as 2, needs a HomeFragment2; otherwise the cast throws ClassCastException.
        return when (switchId) {

            0 -> LivePagedListBuilder(
                MediaDataSourceFactory(
                    param,
                    (owner as StreamingGenresViewModel).repository.userSession
                ), owner.pagingConfig
            )
                .build()


            else -> LivePagedListBuilder(
                (owner as HomeFragment2).dataRepository.createMediaFilter(param, true, true),
                HomeFragment2.cacheSpec
            )
                .build()

        }
    }

}
