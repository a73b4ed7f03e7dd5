/*
 * Search and discovery screen. onCreateView obtains SearchViewModel and GenresViewModel from the
 * fragment's ViewModelStore, picks a genre grid or a media list from the genres-layout setting,
 * fills the suggestion history list and starts the live search. Text typed into searchInput is
 * pushed into a PublishSubject, then debounced by 300 ms, filtered, de-duplicated and
 * switch-mapped into Media results that reach SearchResultsConsumer or SearchErrorConsumer on the
 * main thread. setupResultList and setupSearchDebounce read binding and the view models, so they
 * must run after onCreateView sets them.
 */
package com.torvalix.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.FragmentSearchBinding
import app.ui.callbacks2.MultiCallback
import app.ui.callbacks2.NavigationClickListener
import io.reactivex.internal.functions.ObjectHelper
import com.applovin.impl.a20
import com.applovin.impl.sdk.ad.l_2
import com.bytedance.sdk.component.utils.z_2
import io.reactivex.subjects.PublishSubject
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.d_2
import com.torvalix.R
import com.torvalix.data.local.entity.Media
import com.torvalix.di.Injectable
import com.torvalix.ui.viewmodels.GenresViewModel
import com.torvalix.ui.viewmodels.SearchViewModel
import app.common.ActionClickListener
import common.ExpandAnimation
import app.common.GridSpacingDecoration
import app.common.PlaybackLauncher
import common.SearchUiState
import app.device.SystemUtils
import io.reactivex.disposables.CompositeDisposable
import app.ads.ui.GenreListAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableDebounceTimed
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableScalarXMap
import io.reactivex.internal.operators.observable.ObservableSwitchMap
import io.reactivex.internal.fuseable.ScalarCallable
import app.media.manager.MediaManager
import io.reactivex.schedulers.Schedulers
import settings.AppSettings
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DiscoverFragment : Fragment(), Injectable {
    lateinit var binding: FragmentSearchBinding


    /**
     * Cleared rather than disposed in onDestroyView, so it still accepts the new subscription
     * added when the view is recreated.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var styleProvider: MediaManager

    @Inject
    lateinit var searchUi: SearchUiState

    @Inject
    lateinit var styleConfig: GenreListAdapter

    @Inject
    lateinit var prefs: AppSettings


    lateinit var searchViewModel: SearchViewModel
    lateinit var genresViewModel: GenresViewModel
    lateinit var searchAdapter: SearchAdapter
    lateinit var styleAdapter: DiscoverStyleAdapter

    @SuppressLint("SetTextI18n")
    fun setupSearchDebounce() {
        binding.noResultsLayout.setVisibility(View.GONE)
        val searchInput: TextView = binding.searchInput
        // Bridges the TextWatcher to Rx: only non-empty text is pushed, and the chain built below
        // consumes it.
        val queryRelay = PublishSubject.create<String>()

        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace counts as empty here: "  " hides the clear button, while " a" shows
                // it.
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    binding.clearButton.setVisibility(View.GONE)
                } else {
                    binding.clearButton.setVisibility(View.VISIBLE)
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // Empty text is never pushed to queryRelay, so the old results are reset here
                // instead, and only when mediaList exists.
                if (s.toString() == "") {
                    if (mediaList != null) {
                        mediaList!!.clear()
                        binding.placeholderLayout.setVisibility(View.VISIBLE)
                        binding.noResultsLayout.setVisibility(View.GONE)
                        binding.clearButton.setVisibility(View.GONE)
                    }
                }
                if (s.toString().isEmpty()) {
                    hideSuggestions()
                } else {
                    // Progress appears on every non-empty edit, before the debounce lets the query
                    // through.
                    binding.searchProgress.setVisibility(View.VISIBLE)
                    queryRelay.onNext(s.toString())
                }
            }

        })

        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // Only the last text of a burst goes on: "a", "ab", "abc" typed 100 ms apart emit just
        // "abc", 300 ms after the last key, on the computation scheduler.
        val debounced = ObservableDebounceTimed(queryRelay, 300L, unit, scheduler)
        val filtered = ObservableFilter(debounced, z_2())
        // Drops a query equal to the one just emitted: after "abc" goes out, deleting the "c" and
        // retyping it within 300 ms makes the debounce emit "abc" again, and this step discards
        // it.
        val distinct = ObservableDistinctUntilChanged(filtered, Functions.identity(), ObjectHelper.equalsPredicate())
        val switchMapper = a20(this)
        // Observable.bufferSize is RxJava's default prefetch size, checked positive before the
        // switch-map uses it.
        val bufferSize = Observable.bufferSize()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        val switched: Observable<Media>
        // A scalar source is mapped directly instead of through the switch-map operator
        if ((distinct as Any) is ScalarCallable<*>) {
            val value = (distinct as ScalarCallable<*>).call()
            switched = if (value == null) ObservableEmpty.INSTANCE as Observable<Media> else ObservableScalarXMap.scalarXMap(value as String, switchMapper)
        } else {
            // Switch-mapping disposes the previous query's inner search when a new query arrives,
            // so results of an outdated query are never delivered.
            switched = ObservableSwitchMap(distinct, switchMapper, bufferSize, false)
        }
        // The debounce emits on the computation scheduler, so this hop keeps the consumers on the
        // main thread, where they can touch views.
        val observed = switched.observeOn(AndroidSchedulers.mainThread())
        // Completion and subscription use no-op handlers; an error ends this subscription after
        // SearchErrorConsumer runs.
        val observer = LambdaObserver(SearchResultsConsumer(this), SearchErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observed.subscribe(observer)
        // Each call adds one more TextWatcher and subscription; the subscription is stopped by
        // disposables.clear in onDestroyView.
        disposables.add(observer)
    }

    fun hideSuggestions() {
        // The keyboard is hidden only when a view has focus, because hideSoftInputFromWindow needs
        // that view's window token.
        val view = this@DiscoverFragment.requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        if (binding.suggestionsLayout.getVisibility() == View.VISIBLE) {
            binding.suggestionsLayout.setVisibility(View.GONE)
        }
    }

    fun setupResultList() {
        binding.mediaRecycler.setAdapter(searchAdapter)
        binding.mediaRecycler.setLayoutManager(LinearLayoutManager(requireActivity()))
        val spaces = PlaybackLauncher.dpToPx(requireActivity(), 0)
        binding.mediaRecycler.addItemDecoration(GridSpacingDecoration(1, spaces))
        // setHasFixedSize lets the list skip re-measuring itself on adapter changes, and up to 8
        // off-screen item views are kept for reuse without rebinding.
        binding.mediaRecycler.setHasFixedSize(true)
        binding.mediaRecycler.setItemViewCacheSize(8)
        // Each call attaches another observer bound to the view lifecycle, which is why onResume
        // checks hasObservers before calling again.
        searchViewModel.results.observe(viewLifecycleOwner, d_2(this, 3))
    }

    fun showSuggestions() {
        if (suggestionAdapter.searchHistory.size == 0) {
            binding.suggestionsLayout.setVisibility(View.GONE)
        }
        // History is reloaded and reversed in place, so rows appear in the opposite order to what
        // loadSearchHistory returns.
        suggestionAdapter.searchHistory = suggestionAdapter.loadSearchHistory()
        Collections.reverse(suggestionAdapter.searchHistory)
        suggestionAdapter.notifyDataSetChanged()
        if (suggestionAdapter.searchHistory.size == 0) {
            binding.suggestionsLayout.setVisibility(View.GONE)
            return
        }
        val view: View = binding.suggestionsLayout
        // Measured at the exact screen width with unbounded height to get the full content height,
        // then collapsed to 0 and made visible so ExpandAnimation can grow it to that height.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(view.getContext().getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight: Int = view.getMeasuredHeight()
        view.getLayoutParams().height = 0
        view.setVisibility(View.VISIBLE)
        val animation: Animation = ExpandAnimation(view, targetHeight)
        // Duration is the height in dp taken as milliseconds: 480 px at density 3.0 gives 160 ms.
        animation.setDuration((targetHeight / view.getContext().getResources().getDisplayMetrics().density).toLong())
        view.startAnimation(animation)
        view.startAnimation(animation)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Removes every item from the options menu while this fragment shows;
        // setHasOptionsMenu(true) in onCreateView makes the framework call this.
        menu.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // The result list is set up on resume when it has no results observer yet, but only
        // while a connection is available.
        if (PlaybackLauncher.isConnected(requireActivity()) && !searchViewModel.results.hasObservers()) {
            setupResultList()
        }
    }

    lateinit var suggestionAdapter: AdapterSuggestionSearch
    /**
     * Stays null unless assigned; afterTextChanged clears it only when it is non-null.
     */
    @JvmField var mediaList: MutableList<Media>? = null
    @RequiresApi(api = Build.VERSION_CODES.O)
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context: Context = requireActivity()
        requireActivity()
        val pattern = SystemUtils.pattern
        context.setTheme(R.style.AppTheme_Translucent_Dark)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false, null)
        binding.setSearchUi(searchUi)
        val searchFactory = viewModelFactory
        val searchStore = viewModelStore
        val searchExtras = defaultViewModelCreationExtras
        // The key matches ViewModelProvider's default-key format, so this yields the same
        // SearchViewModel as get(SearchViewModel::class.java) on this fragment's store;
        // canonicalName is null for local and anonymous classes.
        val searchProvider = ViewModelProvider(searchStore, searchFactory, searchExtras)
        val searchModelClass = SearchViewModel::class.java
        val searchClassName = searchModelClass.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        searchViewModel = searchProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$searchClassName", searchModelClass) as SearchViewModel
        val genresFactory = viewModelFactory
        val genresStore = viewModelStore
        val genresExtras = defaultViewModelCreationExtras
        val genresProvider = ViewModelProvider(genresStore, genresFactory, genresExtras)
        val genresModelClass = GenresViewModel::class.java
        val genresClassName = genresModelClass.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        genresViewModel = genresProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$genresClassName", genresModelClass) as GenresViewModel
        searchAdapter = SearchAdapter()
        styleAdapter = DiscoverStyleAdapter(styleProvider, styleConfig)
        // Layout setting 1 shows the genre grid and hides the media list, while any other value
        // shows the list. The genres header below tests 0 instead, so a value of 2 shows the list
        // together with the header.
        if (prefs.getSettings().getGenresLayout() == 1) {
            genresViewModel.loadGenres()
            genresViewModel.genres.observe(viewLifecycleOwner, GenreGridObserver(this, 2))
            binding.mediaRecycler.setVisibility(View.GONE)
            binding.resultsHeader.setVisibility(View.GONE)
            binding.genresRecycler.setVisibility(View.VISIBLE)
        } else {
            binding.genresRecycler.setVisibility(View.GONE)
            binding.mediaRecycler.setVisibility(View.VISIBLE)
            binding.resultsHeader.setVisibility(View.VISIBLE)
        }
        PlaybackLauncher.setupToolbar(requireActivity() as AppCompatActivity, binding.toolbar, null)
        PlaybackLauncher.configureSystemBars(activity)
        // The same SearchAdapter instance also backs mediaRecycler in setupResultList.
        binding.resultsRecycler.setAdapter(searchAdapter)
        binding.resultsRecycler.setLayoutManager(LinearLayoutManager(requireActivity()))
        var spaces = PlaybackLauncher.dpToPx(requireActivity(), 0)
        binding.resultsRecycler.addItemDecoration(GridSpacingDecoration(1, spaces))
        binding.resultsRecycler.setHasFixedSize(true)
        binding.resultsRecycler.setItemViewCacheSize(8)
        binding.suggestionsRecycler.setLayoutManager(LinearLayoutManager(requireActivity()))
        binding.suggestionsRecycler.setHasFixedSize(true)
        suggestionAdapter = AdapterSuggestionSearch(requireActivity())
        binding.suggestionsRecycler.setAdapter(suggestionAdapter)
        // History visibility in the bound UI state is decided once here, from the history size at
        // creation.
        searchUi.historyVisible.set(suggestionAdapter!!.searchHistory.size > 0)

        suggestionAdapter.suggestionCallback = l_2(this)
        // setupResultList needs searchAdapter and searchViewModel, and setupSearchDebounce needs
        // binding, all of which are set above.
        setupResultList()
        setupSearchDebounce()
        binding.scrollView.setOnScrollChangeListener(MultiCallback(this, 8))
        setHasOptionsMenu(true)
        // Suggestions open only when the setting equals 1; any other value hides the panel.
        if (prefs.getSettings().getSuggestionsEnabled() == 1) {
            showSuggestions()
        } else {
            binding.suggestionsLayout.setVisibility(View.GONE)
        }
        // These resets run after the setup calls above, so the screen starts with the progress,
        // results list, no-results view and clear button hidden.
        binding.searchProgress.setVisibility(View.GONE)
        binding.resultsRecycler.setVisibility(View.GONE)
        binding.noResultsLayout.setVisibility(View.GONE)
        binding.clearButton.setVisibility(View.GONE)
        // Genres are laid out four per row.
        binding.genresRecycler.setLayoutManager(GridLayoutManager(requireActivity(), 4))
        spaces = PlaybackLauncher.dpToPx(requireActivity(), 0)
        binding.genresRecycler.addItemDecoration(GridSpacingDecoration(1, spaces))
        binding.genresRecycler.setItemAnimator(DefaultItemAnimator())
        binding.genresRecycler.adapter = styleAdapter!!
        // Called after setupResultList, so the results observer is already attached when this
        // first search runs.
        searchViewModel.search()

        binding.clearButton.setOnClickListener(a_2(this, 2))
        binding.searchInput.setOnClickListener(NavigationClickListener(this, 2))
        binding.actionButton.setOnClickListener(ActionClickListener(this, 2))
        if (prefs.getSettings().getGenresLayout() == 0) {
            binding.genresHeader.setVisibility(View.GONE)
        } else {
            binding.genresHeader.setVisibility(View.VISIBLE)
        }
        return binding.getRoot()
    }

}
