package com.torvalix.ui.viewmodels

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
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

/**
 * Holds the genre list, a search query and fifteen paged listings. Every listing is built when the
 * ViewModel is constructed, not when first observed, and all of them read the api and settings
 * passed in here.
 */
class GenresViewModel(
    @JvmField val repository: MediaManager,
    api: MediaApi,
    settings: AppSettings
) : ViewModel() {

    /**
     * Keeps every observer that loadGenres creates until onCleared.
     */
    val disposables = CompositeDisposable()

    @JvmField val genres = MutableLiveData<GenresByID>()
    @JvmField val query = MutableLiveData<String?>()

    // Instance is created but never used
    init {
        MutableLiveData<Any>()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must stay
     * above every listing that reads it. Moved below, it would still be null when they are built.
     * All fifteen listings share this one config, so a change here affects each of them.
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
     * Each call builds a new GenresPagedListFactory that is handed this ViewModel.
     */
    fun searchResults() = Transformations.switchMap(query,
        GenresPagedListFactory(this))

    /**
     * Every call subscribes a new observer and keeps it until onCleared, so repeated calls stack
     * up subscriptions.
     */
    fun loadGenres() {
        val genresSource = CastSessionHelper.observeOnMain(repository.genres
            .subscribeOn(Schedulers.io()))
        // LiveData.setValue must run on the main thread, so the stream has to deliver its results
        // there.
        val observer = LambdaObserver(genres::setValue, {}, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        genresSource.subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Runs once, when the owning scope discards this ViewModel.
     */
    public override fun onCleared() {
        super.onCleared()

        disposables.dispose()
    }

    // Listing is built but never used
    init {
        LivePagedListBuilder(
            MediaDataSourceFactory(
                api, settings
            ), pagedListConfig
        )
            .build()
    }

    /**
     * Each listing calls y0_2.b(c_2.d) once and passes that single value both into the source
     * wrapper and as the last argument.
     */
    @JvmField val listingFirst = LivePagedListBuilder(
        MediaPageSourceFactory1(
            api, settings
        ), pagedListConfig
    )
        .build()

    /**
     * The ordinal names do not follow the factory numbers. Second uses Factory3, Third uses
     * Factory2, Fourth uses Factory5 and Fifth uses Factory4.
     */
    @JvmField val listingSecond = LivePagedListBuilder(
        MediaPageSourceFactory3(
            api, settings
        ), pagedListConfig
    )
        .build()

    @JvmField val listingThird = LivePagedListBuilder(
        MediaPageSourceFactory2(
            api, settings
        ), pagedListConfig
    )
        .build()

    @JvmField val listingFourth = LivePagedListBuilder(
        MediaPageSourceFactory5(
            api, settings
        ), pagedListConfig
    )
        .build()

    @JvmField val listingFifth = LivePagedListBuilder(
        MediaPageSourceFactory4(
            api, settings
        ), pagedListConfig
    )
        .build()
    @JvmField val listingSixth = LivePagedListBuilder(
        MediaDataSourceFactoryByGenre(
            api, settings
        ), pagedListConfig
    )
        .build()
    @JvmField val listingSeventh = LivePagedListBuilder(
        MediaDataSourceFactoryByCategory(
            api, settings
        ), pagedListConfig
    )
        .build()
    @JvmField val listingEighth = LivePagedListBuilder(
        MediaDataSourceFactoryByYear(
            api, settings
        ), pagedListConfig
    )
        .build()
    @JvmField val listingNinth = LivePagedListBuilder(
        MediaDataSourceFactory(
            api, settings
        ), pagedListConfig
    )
        .build()
    @JvmField val listingTenth = LivePagedListBuilder(
        MediaDataSourceFactory2(
            api, settings
        ), pagedListConfig
    )
        .build()
    /**
     * Uses the same factory type as the init blocks beside it, but this is the only one kept in a
     * property.
     */
    @JvmField val listingEleventh = LivePagedListBuilder(
        MediaDataSourceFactory(
            api, settings
        ), pagedListConfig
    )
        .build()

    // Listing is built but never used
    init {
        LivePagedListBuilder(
            MediaDataSourceFactory(
                api, settings
            ), pagedListConfig
        )
            .build()
    }

    @JvmField val listingTwelfth = LivePagedListBuilder(
        MediaPageSourceFactory1(
            api, settings
        ), pagedListConfig
    )
        .build()
    @JvmField val listingThirteenth = LivePagedListBuilder(
        MediaDataSourceFactoryByCategory(
            api, settings
        ), pagedListConfig
    )
        .build()

    @JvmField val listingFourteenth = LivePagedListBuilder(
        MediaPageSourceFactory2(
            api, settings
        ), pagedListConfig
    )
        .build()

    @JvmField val listingFifteenth = LivePagedListBuilder(
        MediaDataSourceFactoryByYear(
            api, settings
        ), pagedListConfig
    )
        .build()
}
