package com.renlarix.sdk

import checks.CheckedCalls

import com.renlarix.sdk.exception.BaseError
import com.torvalix.ui.player.activities.EasyPlexMainPlayer

import dispatchers.ExecutorDispatchers

import executors.TaskExecutors

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineDispatcher

import paging.DispatchingSourceFactory
import paging.LivePageList
import paging.PageDataSource
import paging.SourceFactoryAdapter

import sources.QuerySourceFactory

/**
 * b selects the branch: 0 passes an error on to AdController, and any other value builds a paged
 * list for a query string. c must match the cast in that branch.
 */
class c_2(val c: Any, val b: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (b) {
            0 -> AdController.f(c as AdController, p1 as BaseError)
            else -> {
                val query = p1 as String
                val player = c as EasyPlexMainPlayer
                val sourceFactory = QuerySourceFactory(query, player.settingsManager)
                val config = player.pageConfig
                val ioExecutor = TaskExecutors.ioThreadExecutor
                // The IO executor is wrapped once, and the same dispatcher is given to the
                // adapter, the source factory and the list, so every fetch runs on that
                // dispatcher.
                val fetchDispatcher: CoroutineDispatcher =
                    CheckedCalls.dispatcherOf(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                val adapter = SourceFactoryAdapter(fetchDispatcher, sourceFactory as PageDataSource.Factory)
                val pagingSourceFactory = DispatchingSourceFactory(fetchDispatcher, adapter)
                val mainThreadExecutor = TaskExecutors.mainThreadExecutor
                // The main dispatcher and the fetch dispatcher are passed in a fixed order, so
                // they must not be swapped in the LivePageList call.
                val mainDispatcher: CoroutineDispatcher = ExecutorDispatchers.asDispatcher(mainThreadExecutor)
                LivePageList(config, pagingSourceFactory, mainDispatcher, fetchDispatcher)
            }
        }
    }

}
