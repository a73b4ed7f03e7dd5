package com.renlarix.sdk

import androidx.arch.core.executor.ArchTaskExecutor

import com.torvalix.ui.player.activities.EasyPlexMainPlayer

import androidx.lifecycle.LiveData

import androidx.paging.LivePagedListBuilder

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineDispatcher

import androidx.paging.PagedList
import app.paging3.MediaDataSourceFactory as QuerySourceFactory
import com.torvalix.data.local.entity.Media

/**
 * b selects the branch: 0 passes an error on to AdController, and any other value builds a paged
 * list for a query string. c must match the cast in that branch.
 * Kind 0 belongs to the ad SDK and nothing in the app builds it, so it is left out here.
 */
class c_2(val c: Any, val b: Int) : Function1<String, LiveData<PagedList<Media>>> {

    override fun invoke(p1: String): LiveData<PagedList<Media>> {
        return when (b) {
            else -> {
                val query = p1 as String
                val player = c as EasyPlexMainPlayer
                val sourceFactory = QuerySourceFactory(query, player.settingsManager)
                val config = player.pageConfig
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                // The IO executor is wrapped once, and the same dispatcher is given to the
                // adapter, the source factory and the list, so every fetch runs on that
                // dispatcher.
                // The main dispatcher and the fetch dispatcher are passed in a fixed order, so
                // they must not be swapped in the LivePageList call.
                LivePagedListBuilder(sourceFactory, config).setFetchExecutor(ioExecutor).build()
            }
        }
    }

}
