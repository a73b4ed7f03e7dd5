package com.renlarix.sdk

import app.browse.NetworkListAdapter

import checks.CheckedCalls

import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse
import com.torvalix.ui.player.activities.EasyPlexMainPlayer

import dispatchers.ExecutorDispatchers

import executors.TaskExecutors

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineDispatcher

import paging.DispatchingSourceFactory
import paging.LivePageList
import paging.PageDataSource
import paging.SourceFactoryAdapter

import sources.FilterSourceFactory

/**
 * b selects the branch. 0 passes a parsed ad markup response on, 1 builds a filter list from a
 * player, and any other value builds a list from a NetworkListAdapter.
 */
class d_2(val c: Any, val b: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (b) {
            0 -> AdController.e(c as AdController, p1 as ParsedAdMarkupResponse)
            1 -> {
                val query = p1 as String
                val player = c as EasyPlexMainPlayer
                val sourceFactory = FilterSourceFactory(query, player.settingsManager)
                val config = player.pageConfig
                val ioExecutor = TaskExecutors.ioThreadExecutor
                // The dispatcher is shared by the adapter, the source factory and the list, so all
                // fetching runs on the IO executor.
                val fetchDispatcher: CoroutineDispatcher =
                    CheckedCalls.dispatcherOf(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                val adapter = SourceFactoryAdapter(fetchDispatcher, sourceFactory as PageDataSource.Factory)
                val pagingSourceFactory = DispatchingSourceFactory(fetchDispatcher, adapter)
                val mainThreadExecutor = TaskExecutors.mainThreadExecutor
                val mainDispatcher: CoroutineDispatcher = ExecutorDispatchers.asDispatcher(mainThreadExecutor)
                LivePageList(config, pagingSourceFactory, mainDispatcher, fetchDispatcher)
            }
            else -> {
                val query = p1 as String
                val listAdapter = c as NetworkListAdapter
                val sourceFactory = listAdapter.viewModel.createSourceFactory(query, false, false)
                // This branch uses imageOptions as the page config, where the player branch uses
                // pageConfig.
                val config = listAdapter.imageOptions
                val ioExecutor = TaskExecutors.ioThreadExecutor
                val fetchDispatcher: CoroutineDispatcher =
                    CheckedCalls.dispatcherOf(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                val adapter = SourceFactoryAdapter(fetchDispatcher, sourceFactory as PageDataSource.Factory)
                val pagingSourceFactory = DispatchingSourceFactory(fetchDispatcher, adapter)
                val mainThreadExecutor = TaskExecutors.mainThreadExecutor
                val mainDispatcher: CoroutineDispatcher = ExecutorDispatchers.asDispatcher(mainThreadExecutor)
                LivePageList(config, pagingSourceFactory, mainDispatcher, fetchDispatcher)
            }
        }
    }

}
