/*
 * Maps a query string to a LiveData of paged results whose pages are fetched on the architecture
 * components IO executor. The type chooses how the adapter is cast: 0 takes the data source
 * factory from the host's view model and uses its paged list config, and any other value builds a
 * QueryDataSourceFactory over the repository's API service. A type that does not match the
 * adapter's class, or a non-String argument, fails with ClassCastException.
 */
package app.paging

import androidx.recyclerview.widget.RecyclerView
import app.ui.collection.CollectionAdapter as BrowseAdapter
import app.browse.NetworkListAdapter as PagingListAdapter
import androidx.arch.core.executor.ArchTaskExecutor
import app.datasource.QueryDataSourceFactory
import androidx.paging.LivePagedListBuilder

/**
 * Builds a live paged list for a query string; [type] selects which host supplies the data source.
 */
class DataSourceFactoryFunction(val adapter: RecyclerView.Adapter<*>, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val query = p1 as String
        return when (type) {
            0 -> {
                val host = adapter as PagingListAdapter
                val dataSourceFactory = host.viewModel.createMediaFilter(query, false, false)
                val config = host.pagedListConfig
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
            }
            else -> {
                val host = adapter as BrowseAdapter
                val apiService = host.repository.apiService
                val dataSourceFactory = QueryDataSourceFactory(query, apiService)
                val config = host.config
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
            }
        }
    }
}
