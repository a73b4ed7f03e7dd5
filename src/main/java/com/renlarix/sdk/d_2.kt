package com.renlarix.sdk

import app.browse.NetworkListAdapter

import androidx.arch.core.executor.ArchTaskExecutor

import com.torvalix.ui.player.activities.EasyPlexMainPlayer

import androidx.lifecycle.LiveData

import androidx.paging.LivePagedListBuilder

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineDispatcher

import androidx.paging.PagedList
import app.media.paging2.MediaPageDataSourceFactory as FilterSourceFactory
import com.torvalix.data.local.entity.Media

/**
 * b selects the branch. 0 passes a parsed ad markup response on, 1 builds a filter list from a
 * player, and any other value builds a list from a NetworkListAdapter.
 * Kind 0 belongs to the ad SDK and nothing in the app builds it, so it is left out here.
 */
class d_2(val c: Any, val b: Int) : Function1<String, LiveData<PagedList<Media>>> {

    override fun invoke(p1: String): LiveData<PagedList<Media>> {
        return when (b) {
            1 -> {
                val query = p1 as String
                val player = c as EasyPlexMainPlayer
                val sourceFactory = FilterSourceFactory(query, player.settingsManager)
                val config = player.pageConfig
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                // The dispatcher is shared by the adapter, the source factory and the list, so all
                // fetching runs on the IO executor.
                LivePagedListBuilder(sourceFactory, config).setFetchExecutor(ioExecutor).build()
            }
            else -> {
                val query = p1 as String
                val listAdapter = c as NetworkListAdapter
                val sourceFactory = listAdapter.viewModel.createMediaFilter(query, false, false)
                // This branch uses imageOptions as the page config, where the player branch uses
                // pageConfig.
                val config = listAdapter.imageOptions
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                LivePagedListBuilder(sourceFactory, config).setFetchExecutor(ioExecutor).build()
            }
        }
    }

}
