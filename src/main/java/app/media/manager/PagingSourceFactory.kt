/*
 * Turns a path into a LiveData stream of paged Media lists. Each invoke builds a fresh
 * MediaDataSourceFactory from the path, the owner's media-manager session and settings, and the
 * fixed cacheKey. It pages that factory with the owner's shared pagedListConfig and fetches pages
 * on the arch IO executor.
 */
package app.media.manager

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.torvalix.data.local.entity.Media
import app.media.source.MediaDataSourceFactory
import kotlinx.coroutines.CoroutineDispatcher

class PagingSourceFactory constructor(
    val owner: ZalviMexHolder,
    val cacheKey: String
) : (String) -> LiveData<PagedList<Media>> {
    override fun invoke(path: String): LiveData<PagedList<Media>> {
        val dataSourceFactory = MediaDataSourceFactory(path, owner.mediaManager.userSession, cacheKey, owner.mediaManager.settings)
        val config = owner.pagedListConfig
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
    }
}
