/*
 * Shows favourite movies in a three-column grid and reloads them when the view is created, on
 * every resume and on refresh. When online favourites are on (setting 1) and the session user has
 * a token, user info is fetched on the IO scheduler and handed on the main thread to
 * UserInfoObserver. Otherwise the fragment-scoped view model's favouriteMovies feeds
 * MovieDetailsObserver with mode 1.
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
import app.ui.handlers.MovieDetailsObserver
import com.torvalix.R
import com.torvalix.di.Injectable
import com.torvalix.ui.viewmodels.MoviesListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class MoviesFavouritesListFragment : Fragment(), Injectable, Refreshable {

    @JvmField var binding: FragmentFavouriteMoviesBinding? = null
    lateinit var settings: AppSettings
    lateinit var apiClient: MediaManager
    lateinit var repository: ZalviMexHolder
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var session: AdLimiter

    lateinit var viewModel: MoviesListViewModel
    lateinit var adapter: MoviesAdapter
    lateinit var posterAdapter: MediaNavigationHolder

    /**
     * Both conditions must hold for the server path. For example, setting 1 with a null token, or
     * setting 0 with a token, uses the local favouriteMovies.
     */
    fun loadFavourites() {
        if (settings.getSettings().getFavoriteOnline() == 1 && session.getUser().token != null) {
            repository.api.getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserInfoObserver(this))
        } else {
            // Each call adds another observer tied to viewLifecycleOwner, so it needs a live view.
            // LiveData removes those observers when the view is destroyed.
            viewModel.favouriteMovies.observe(viewLifecycleOwner, MovieDetailsObserver(this, 1))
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
        viewModel = ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel::class.java)
        // viewModel and adapter are both assigned before the first loadFavourites call below.
        adapter = MoviesAdapter(apiClient)
        loadFavourites()
        val manager = GridLayoutManager(activity, 3)
        binding!!.recyclerView.setLayoutManager(manager)
        val space = PlaybackLauncher.dpToPx(requireActivity(), 0)
        binding!!.recyclerView.addItemDecoration(GridSpacingDecoration(3, space))
        binding!!.recyclerView.setHasFixedSize(true)
        return binding!!.getRoot()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter before nulling the binding so the RecyclerView does not keep it after
        // the view is gone.
        binding!!.recyclerView.setAdapter(null)
        binding = null
    }

    final override fun onResume() {
        super.onResume()
        loadFavourites()
    }
}
