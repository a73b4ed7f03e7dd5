/*
 * Turns a search query into a live paged list. Each call builds a fresh search data-source factory
 * over the holder's movie adapter and wraps it for coroutine paging. The returned list fetches on
 * a dispatcher derived from the IO executor, notifies on the main-thread executor's dispatcher,
 * and uses the holder's paging config.
 */
package com.torvalix.ui.search

import coroutines.ExecutorDispatchers
import datasource.SearchDataSourceFactory
import executor.TaskExecutors
import kotlinx.coroutines.CoroutineDispatcher
import pagination.LegacySourceFactory
import pagination.PagedListLiveData
import pagination.SuspendingSourceFactory
import util.DispatcherChecks

class PagedListProvider(
  @JvmField val holder: DiscoverStyleAdapter.MainViewHolder
) : (String) -> Any {

  override fun invoke(query: String): Any {
    val searchDataFactory = SearchDataSourceFactory(query, holder.adapter.repository.moviesAdapter)
    val pagedListConfig = holder.config
    val ioExecutor = TaskExecutors.ioThreadExecutor
    val fetchDispatcher: CoroutineDispatcher =
      DispatcherChecks.checkedDispatcher(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
    // The legacy factory adapts the search factory, and the suspending factory adapts that again;
    // both wrappers and the live list share fetchDispatcher, so every page load runs on that one
    // IO-backed dispatcher.
    val legacyFactory = LegacySourceFactory(fetchDispatcher, searchDataFactory)
    val pagingSourceFactory = SuspendingSourceFactory(fetchDispatcher, legacyFactory)
    val mainExecutor = TaskExecutors.mainThreadExecutor
    val notifyDispatcher: CoroutineDispatcher = ExecutorDispatchers.from(mainExecutor)
    return PagedListLiveData(pagedListConfig, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
  }
}
