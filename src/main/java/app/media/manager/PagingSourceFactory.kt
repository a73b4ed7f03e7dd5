package app.media.manager

import a6.u0_2
import a6.x_2
import app.media.source.MediaDataSourceFactory
import kotlinx.coroutines.CoroutineDispatcher
import ru.y0_2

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
        val ioExecutor = q.c_2.d
        val fetchDispatcher: CoroutineDispatcher = bc.c_2.g(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory = u0_2(fetchDispatcher, a6.j_2(fetchDispatcher, dataSourceFactory))
        val notifyDispatcher: CoroutineDispatcher = y0_2.b(q.c_2.c)
        return x_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
