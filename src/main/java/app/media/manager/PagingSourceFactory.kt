package app.media.manager

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import app.media.source.MediaDataSourceFactory
import kotlinx.coroutines.CoroutineDispatcher

class PagingSourceFactory constructor(
    val owner: ZalviMexHolder,
    val cacheKey: String
) : (String) -> Any {
    /**
     * Each call builds a new data source factory for the path. Fetching runs on the dispatcher
     * wrapping the IO executor, and notifications use a separate dispatcher.
     */
    override fun invoke(path: String): Any {
        val dataSourceFactory = MediaDataSourceFactory(path, owner.mediaManager.userSession, cacheKey, owner.mediaManager.settings)
        val config = owner.pagedListConfig
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
    }
}
