/*
 * Shows the details of one upcoming title, which arrives as the intent's "movie" extra. After
 * injection and layout binding, it sets up the window and system bars and gets UpcomingViewModel
 * from the injected factory. It then requests the title's details on an IO scheduler and passes
 * the request through CastSessionHelper.observeOnMain before subscribing. The subscribing observer
 * is held in the view model's composite disposable, and the activity watches the details live data
 * for as long as its lifecycle is active.
 */
package com.torvalix.ui.upcoming

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.common.PlaybackLauncher
import app.ui.binding.TrailerPreviewBinding
import com.applovin.impl.u00
import com.torvalix.R
import com.torvalix.data.model.upcoming.Upcoming
import com.torvalix.ui.viewmodels.UpcomingViewModel
import settings.AppSettings
import dagger.android.DispatchingAndroidInjector
import helpers.CastSessionHelper
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import dagger.android.AndroidInjection
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers

class UpcomingTitlesActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dataSource: AppSettings

    lateinit var binding: TrailerPreviewBinding

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory and settings are set before
        // anything in the lifecycle reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview)

        // If the extra holds another Parcelable type, the cast throws ClassCastException. If the
        // extra is absent, the value is null and the !! below throws.
        val movieItem = intent.getParcelableExtra<Parcelable>("movie") as Upcoming?

        PlaybackLauncher.configureWindow(this, true, 0)
        PlaybackLauncher.configureSystemBars(this)

        // viewModels is lazy, and reading value creates or reuses the activity-scoped instance
        // here. It is needed now, before the request is built.
        val upcomingViewModel = viewModels<UpcomingViewModel> {
            viewModelFactory
        }.value

        // Requests the title's details; the results are pushed into the view model's live data
        val itemId = movieItem!!.itemId
        // The request's key comes from the view model's own settings, not from the injected
        // dataSource.
        val apiKey = upcomingViewModel.settingsManager.settings.token
        val request = CastSessionHelper.observeOnMain(
            upcomingViewModel.repository.moviesApi.getUpcomingDetails(itemId, apiKey).subscribeOn(Schedulers.io())
        )
        val detailsLiveData = upcomingViewModel.upcomingDetailsLiveData
        // Errors go to UpcomingDetailsErrorConsumer, while completion and subscription use the
        // library's no-op callbacks.
        val observer = LambdaObserver<Any>(u00(detailsLiveData, 1), UpcomingDetailsErrorConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer())
        request.subscribe(observer)
        // LambdaObserver is itself a Disposable, so the live subscription can be added to the
        // composite after subscribe.
        upcomingViewModel.compositeDisposable.add(observer)
        detailsLiveData.observe(this, com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.a_2(this, 1))

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
