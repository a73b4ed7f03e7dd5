/*
 * Shows favourite series in a three-column grid and reloads them when the view is created, on
 * every resume and on refresh. When the online-favourites setting is 1 and the session user has a
 * token, user info is fetched on the IO scheduler and delivered on the main thread to
 * AuthInfoObserver. Otherwise the view model's favouriteSeries LiveData feeds MainTabObserver with
 * mode 0. The view model is scoped to the activity, and the binding lives only between
 * onCreateView and onDestroyView.
 */
package app.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.common.GridSpacingDecoration
import app.common.PlaybackLauncher
import app.media.manager.MediaManager
import app.media.manager.ZalviMexHolder
import settings.AdLimiter
import settings.AppSettings
import app.ui.binding.FragmentFavouriteMoviesBinding
import com.torvalix.R
import com.torvalix.di.Injectable
import com.torvalix.ui.viewmodels.LoginViewModel
import com.torvalix.ui.viewmodels.MoviesListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class MainTabFragment : Fragment(), Injectable, Refreshable {

    /**
     * All lateinit fields must be set before onCreateView, which reads viewModelFactory,
     * repository, apiClient, settings and session. Reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moviesViewModel: MoviesListViewModel
    @JvmField var binding: FragmentFavouriteMoviesBinding? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var settings: AppSettings
    lateinit var session: AdLimiter
    lateinit var repository: ZalviMexHolder
    lateinit var apiClient: MediaManager
    lateinit var adapter: MovieAdapter
    lateinit var posterAdapter: MediaNavigationHolder

    fun loadFavourites() {
        if (settings.getSettings().getFavoriteOnline() == 1 && session.getUser().token != null) {
            repository.api.getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AuthInfoObserver(this))
        } else {
            // Drops earlier observers because this runs on view creation, every resume and each
            // refresh. Without this, every call would stack one more MainTabObserver.
            moviesViewModel.favouriteSeries.removeObservers(viewLifecycleOwner)
            moviesViewModel.favouriteSeries.observe(viewLifecycleOwner, MainTabObserver(this, 0))
        }
    }

    final override fun refresh() {
        loadFavourites()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = R.layout.fragment_favourite_movies
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false, null)
        posterAdapter = MediaNavigationHolder(requireContext(), repository, this)
        val viewModelProvider = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )
        // Activity scope lets the same MoviesListViewModel outlive this view. It is shared with
        // other fragments of the activity that request it the same way.
        moviesViewModel = viewModelProvider.get(MoviesListViewModel::class.java)
        val loginProvider = ViewModelProvider(this, viewModelFactory)
        loginProvider.get(LoginViewModel::class.java)
        adapter = MovieAdapter(apiClient, settings, repository, session)
        // Must come after moviesViewModel is assigned, since the offline branch reads it.
        loadFavourites()
        val manager = GridLayoutManager(activity, 3)
        binding!!.recyclerView.setLayoutManager(manager)
        val space = PlaybackLauncher.dpToPx(requireActivity(), 0)
        binding!!.recyclerView.addItemDecoration(GridSpacingDecoration(1, space))
        binding!!.recyclerView.setHasFixedSize(true)
        return binding!!.getRoot()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding!!.recyclerView.setAdapter(null)
        binding = null
    }

    final override fun onResume() {
        super.onResume()
        loadFavourites()
    }
}
