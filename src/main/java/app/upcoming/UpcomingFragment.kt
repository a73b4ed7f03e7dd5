/*
 * Shows upcoming titles as a horizontal carousel that moves one page at a time, with a page
 * indicator. onCreateView inflates the binding and toolbar, onViewCreated wires the list and
 * starts the load, and onDestroyView releases the binding. As a result, binding is non-null only
 * between those callbacks. The fragment calls the API through the view model's repository and
 * writes results into the view model's live data, which UpcomingObserver, given this fragment and
 * the adapter, receives while the view lives. Errors go to the view model's handleError, and the
 * subscription is owned by the view model's composite disposable.
 */
package app.upcoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.common.GridSpacingDecoration
import app.common.PlaybackLauncher
import app.common.StateViewModel
import helpers.CastSessionHelper
import settings.AppSettings
import app.ui.binding.FragmentUpcomingBinding
import com.bumptech.glide.Glide
import com.torvalix.R
import com.torvalix.di.Injectable
import com.torvalix.ui.viewmodels.UpcomingViewModel
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers

/** Upcoming list. */
class UpcomingFragment : Fragment(), Injectable {
    @Inject
    lateinit var navigator: StateViewModel

    @Inject
    lateinit var injector: AppSettings
    @JvmField var binding: FragmentUpcomingBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var viewModel: UpcomingViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentUpcomingBinding>(
            inflater,
            R.layout.fragment_upcoming,
            container,
            false,
            null
        )
        val activity = requireActivity() as AppCompatActivity
        PlaybackLauncher.setupToolbar(activity, binding!!.toolbar, null)
        PlaybackLauncher.setupAppBar(getActivity(), binding!!.appBar)
        setHasOptionsMenu(true)
        binding!!.progressBar.visibility = View.VISIBLE
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once binding is set to null below, any later binding!! access throws, so all view work
        // must finish before this point.
        binding!!.recyclerView.adapter = null
        Glide.get(this.requireActivity()).clearMemory()
        binding!!.container.removeAllViews()
        this.binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clearing the menu each time it is prepared hides any items the host activity added.
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its disposables outlive a view recreation
        // but not the fragment itself.
        viewModel = ViewModelProvider(this, viewModelFactory).get<UpcomingViewModel>(
            UpcomingViewModel::class.java
        )

        binding!!.progressBar.visibility = View.VISIBLE


        val adapter = UpcomingAdapter(navigator)

        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setNestedScrollingEnabled(false)
        binding!!.recyclerView.setLayoutManager(
            LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
        )

        // With a span count of 1 and 0 dp, this decoration adds no gap between pages.
        binding!!.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                1,
                PlaybackLauncher.dpToPx(
                    requireActivity(),
                    0
                )
            )
        )

        // Keeps up to 20 off-screen pages bound, so swiping back does not rebind them.
        binding!!.recyclerView.setItemViewCacheSize(20)

        val snapHelper: PagerSnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding!!.recyclerView)

        binding!!.indicator.attachToRecyclerView(binding!!.recyclerView, snapHelper)
        // The count taken here is whatever the adapter holds before any data arrives; the observer
        // registered next keeps the indicator in step as the data changes.
        binding!!.indicator.createIndicators(adapter.getItemCount(), 0)
        adapter.registerAdapterDataObserver(binding!!.indicator.getAdapterDataObserver())

        ViewCompat.setNestedScrollingEnabled(binding!!.recyclerView, false)

        // Load the upcoming list and publish it to the view model's live data
        val upcomingViewModel = viewModel!!
        val repository = upcomingViewModel.mediaRepository
        val apiKey = repository.settingsManager.getSettings().token
        // Only the network call is moved to the io scheduler; results are switched through
        // observeOnMain, which matters because setValue below must run on the main thread.
        val upcoming = CastSessionHelper.observeOnMain(repository.apiService.getUpcoming(apiKey).subscribeOn(Schedulers.io()))
        val upcomingLiveData = upcomingViewModel.upcomingLiveData
        // onNext writes straight into the live data and onError goes to handleError; completion
        // and subscription need no handling.
        val observer = LambdaObserver(upcomingLiveData::setValue, upcomingViewModel::handleError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        upcoming.subscribe(observer)
        // Adding the observer lets the view model dispose of the request, so the request is not
        // tied to this view's lifetime; a recreated view starts another request.
        upcomingViewModel.compositeDisposable.add(observer)

        // Bound to the view lifecycle owner, so updates stop once onDestroyView has nulled the
        // binding.
        viewModel!!.upcomingLiveData.observe(getViewLifecycleOwner(), UpcomingObserver(this, adapter))
    }
}
