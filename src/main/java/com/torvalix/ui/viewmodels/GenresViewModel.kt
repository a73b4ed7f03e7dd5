/*
 * Supplies one screen's data: a genre list that is fetched on request, and many paged listings,
 * each built from its own data source factory over the same api and settings. Property
 * initializers run in declaration order, so every listing is built while the ViewModel is being
 * constructed. Each listing uses the shared pagedListConfig and fetches on the IO thread executor.
 * searchResults follows query, and loadGenres fills genres. The loadGenres subscription is kept in
 * disposables until onCleared disposes it.
 */
package com.torvalix.ui.viewmodels

import android.util.Log
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.torvalix.data.model.genres.GenresByID
import app.media.manager.MediaManager
import io.reactivex.disposables.CompositeDisposable
import app.network.MediaApi
import app.media.paging.MediaDataSourceFactory
import app.media.paging.MediaDataSourceFactory2
import app.media.paging.MediaDataSourceFactoryByCategory
import app.media.paging.MediaDataSourceFactoryByGenre
import app.media.paging.MediaDataSourceFactoryByYear
import app.paging2.GenresPagedListFactory
import app.media.paging4.MediaPageSourceFactory1
import app.media.paging4.MediaPageSourceFactory2
import app.media.paging4.MediaPageSourceFactory3
import app.media.paging4.MediaPageSourceFactory4
import app.media.paging4.MediaPageSourceFactory5
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import settings.AppSettings
import helpers.CastSessionHelper
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

class GenresViewModel(
    @JvmField val repository: MediaManager,
    api: MediaApi,
    settings: AppSettings
) : ViewModel() {

    /**
     * Holds the subscriptions that loadGenres makes. After onCleared disposes it, any disposable
     * added later is disposed at once instead of being kept.
     */
    val disposables = CompositeDisposable()

    /**
     * Stays empty until loadGenres gets its first emission. A failed request leaves the previous
     * value in place.
     */
    @JvmField val genres = MutableLiveData<GenresByID>()
    /**
     * Each value set here makes searchResults swap to a new paged list. searchResults emits
     * nothing until query has a value.
     */
    @JvmField val query = MutableLiveData<String>()

    // Instance is created but never used
    init {
        MutableLiveData<Any>()
    }

    /**
     * This must be declared before the listing properties, because pagedList reads it while they
     * are initialized; a listing declared above it would read null. With a page size of 12 and a
     * prefetch distance of 12, the next page is requested once the user is within 12 items of the
     * loaded end. Placeholders are off, so the list only grows as pages arrive.
     */
    @JvmField val pagedListConfig: PagedList.Config = PagedList.Config.Builder().apply {
        setEnablePlaceholders(false)
        setPageSize(12)
        setPrefetchDistance(12)
        setInitialLoadSizeHint(12)
    }.build()

    // Config and live data are built but never used
    init {
        PagedList.Config.Builder().apply {
            setEnablePlaceholders(false)
            setPageSize(12)
            setPrefetchDistance(12)
            setInitialLoadSizeHint(12)
        }.build()
        MutableLiveData<Any>()
    }

    /**
     * The live paged list over [factory] in [pagedListConfig], its pages fetched on [fetchExecutor]
     * and delivered on the main thread.
     */
    private fun <K, V> pagedList(fetchExecutor: Executor, factory: DataSource.Factory<K, V>): LiveData<PagedList<V>> =
        LivePagedListBuilder(factory, pagedListConfig).setFetchExecutor(fetchExecutor).build()

    /**
     * switchMap passes each query value to GenresPagedListFactory and drops the LiveData built for
     * the previous value. Every call makes a new switchMap LiveData, so a caller should keep and
     * observe one instance.
     */
    fun searchResults() = query.switchMap(
        GenresPagedListFactory(this))

    fun loadGenres() {
        // subscribeOn moves the repository request to the IO scheduler. LiveData.setValue must run
        // on the main thread, so the emission is handed to genres only after the observeOnMain
        // wrapper.
        val genresSource = CastSessionHelper.observeOnMain(repository.genres
            .subscribeOn(Schedulers.io()))
        // Each emission replaces genres. Errors are only logged, and completion and subscription
        // need no action.
        val observer = LambdaObserver(genres::setValue, { Log.e("GenresViewModel", "Request failed", it) }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        genresSource.subscribe(observer)
        // The observer is added only after it has subscribed, so onCleared can cut off a request
        // that is still running.
        disposables.add(observer)
    }

    public override fun onCleared() {
        super.onCleared()

        // This uses dispose rather than clear, so a loadGenres call made after clearing is
        // cancelled right away.
        disposables.dispose()
    }

    // Listing is built but never used
    init {
        ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
            pagedList(
                fetchDispatcher, MediaDataSourceFactory(api, settings)
            )
        }
    }

    /**
     * Loading of each listing starts only when its LiveData becomes active. Until it is observed,
     * building it costs no request.
     */
    @JvmField val listingFirst = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaPageSourceFactory1(api, settings)
        )
    }

    @JvmField val listingSecond = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaPageSourceFactory3(api, settings)
        )
    }

    @JvmField val listingThird = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaPageSourceFactory2(api, settings)
        )
    }

    @JvmField val listingFourth = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaPageSourceFactory5(api, settings)
        )
    }

    @JvmField val listingFifth = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaPageSourceFactory4(api, settings)
        )
    }
    @JvmField val listingSixth = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaDataSourceFactoryByGenre(api, settings)
        )
    }
    @JvmField val listingSeventh = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaDataSourceFactoryByCategory(api, settings)
        )
    }
    @JvmField val listingEighth = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaDataSourceFactoryByYear(api, settings)
        )
    }
    @JvmField val listingNinth = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaDataSourceFactory(api, settings)
        )
    }
    @JvmField val listingTenth = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaDataSourceFactory2(api, settings)
        )
    }
    /**
     * This uses the same factory class as listingNinth but a separate factory instance. The two
     * listings therefore page and invalidate independently.
     */
    @JvmField val listingEleventh = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaDataSourceFactory(api, settings)
        )
    }

    // Listing is built but never used
    init {
        ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
            pagedList(
                fetchDispatcher, MediaDataSourceFactory(api, settings)
            )
        }
    }

    /**
     * The same holds here for listingFirst: the factory class is shared, but the data sources and
     * the PagedList are not.
     */
    @JvmField val listingTwelfth = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaPageSourceFactory1(api, settings)
        )
    }
    @JvmField val listingThirteenth = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaDataSourceFactoryByCategory(api, settings)
        )
    }

    @JvmField val listingFourteenth = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaPageSourceFactory2(api, settings)
        )
    }

    @JvmField val listingFifteenth = ArchTaskExecutor.getIOThreadExecutor().let { fetchDispatcher ->
        pagedList(
            fetchDispatcher, MediaDataSourceFactoryByYear(api, settings)
        )
    }
}
