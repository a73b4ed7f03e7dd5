package com.torvalix.ui.viewmodels

import androidx.paging.PagedList
import a6.j_2
import a6.u0_2
import a6.x_2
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
import app.media.paging3.MediaDataSourceFactoryD
import app.media.paging3.MediaDataSourceFactoryI
import app.media.paging3.MediaDataSourceFactoryN
import app.media.paging3.MediaDataSourceFactoryS
import app.media.paging3.MediaDataSourceFactoryX
import app.media.paging4.MediaPageSourceFactory1
import app.media.paging4.MediaPageSourceFactory2
import app.media.paging4.MediaPageSourceFactory3
import app.media.paging4.MediaPageSourceFactory4
import app.media.paging4.MediaPageSourceFactory5
import q.c_2
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import ru.y0_2
import settings.AppSettings
import helpers.CastSessionHelper
import io.reactivex.schedulers.Schedulers

/**
 * Holds the genre list, a search query and fifteen paged listings. Every listing is built when the
 * ViewModel is constructed, not when first observed, and all of them read the api and settings
 * passed in here.
 */
class GenresViewModel(
    val repository: MediaManager,
    api: MediaApi,
    settings: AppSettings
) : ViewModel() {

    /**
     * Keeps every observer that loadGenres creates until onCleared.
     */
    val disposables = CompositeDisposable()

    val genres = MutableLiveData<GenresByID>()
    val query = MutableLiveData<String?>()

    // Instance is created but never used
    init {
        MutableLiveData<Any>()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must stay
     * above every listing that reads it. Moved below, it would still be null when they are built.
     * All fifteen listings share this one config, so a change here affects each of them.
     */
    val pagedListConfig: PagedList.Config = PagedList.Config.Builder().apply {
        d = false
        b(12)
        b = 12
        c = 12
    }.a()

    // Config and live data are built but never used
    init {
        PagedList.Config.Builder().apply {
            d = false
            b(12)
            b = 12
            c = 12
        }.a()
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

        disposables.d()
    }

    // Listing is built but never used
    init {
        y0_2.b(c_2.d).let { fetchDispatcher ->
            x_2(
                pagedListConfig, u0_2(
                    fetchDispatcher, j_2(
                        fetchDispatcher, MediaDataSourceFactoryD(api, settings)
                    )
                ), y0_2.b(c_2.c), fetchDispatcher
            )
        }
    }

    /**
     * Each listing calls y0_2.b(c_2.d) once and passes that single value both into the source
     * wrapper and as the last argument.
     */
    val listingFirst = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaPageSourceFactory1(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }

    /**
     * The ordinal names do not follow the factory numbers. Second uses Factory3, Third uses
     * Factory2, Fourth uses Factory5 and Fifth uses Factory4.
     */
    val listingSecond = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaPageSourceFactory3(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }

    val listingThird = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaPageSourceFactory2(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }

    val listingFourth = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaPageSourceFactory5(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }

    val listingFifth = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaPageSourceFactory4(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }
    val listingSixth = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaDataSourceFactoryByGenre(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }
    val listingSeventh = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaDataSourceFactoryByCategory(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }
    val listingEighth = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaDataSourceFactoryByYear(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }
    val listingNinth = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaDataSourceFactory(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }
    val listingTenth = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaDataSourceFactory2(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }
    /**
     * Uses the same factory type as the init blocks beside it, but this is the only one kept in a
     * property.
     */
    val listingEleventh = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaDataSourceFactoryD(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }

    // Listing is built but never used
    init {
        y0_2.b(c_2.d).let { fetchDispatcher ->
            x_2(
                pagedListConfig, u0_2(
                    fetchDispatcher, j_2(
                        fetchDispatcher, MediaDataSourceFactoryD(api, settings)
                    )
                ), y0_2.b(c_2.c), fetchDispatcher
            )
        }
    }

    val listingTwelfth = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaDataSourceFactoryI(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }
    val listingThirteenth = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaDataSourceFactoryN(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }

    val listingFourteenth = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaDataSourceFactoryS(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }

    val listingFifteenth = y0_2.b(c_2.d).let { fetchDispatcher ->
        x_2(
            pagedListConfig, u0_2(
                fetchDispatcher, j_2(
                    fetchDispatcher, MediaDataSourceFactoryX(api, settings)
                )
            ), y0_2.b(c_2.c), fetchDispatcher
        )
    }
}
