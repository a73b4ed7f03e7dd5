/*
 * Shows favourite animes in a three-column grid and reloads them when the view is created, on
 * every resume and on refresh. When online favourites are on (setting 1) and the session user has
 * a token, user info is fetched on the IO scheduler and passed on the main thread to
 * AnimesAuthCallback. Otherwise the fragment-scoped view model's favouriteAnimes feeds
 * AnimesListObserver together with a fresh AnimeAdapter over favouritesStore.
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
import app.media.manager.ZalviMexHolder
import app.media.manager.MediaQueryProvider
import settings.AdLimiter
import settings.AppSettings
import app.ui.binding.FragmentFavouriteMoviesBinding
import com.torvalix.R
import com.torvalix.di.Injectable
import com.torvalix.ui.viewmodels.MoviesListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class MoviesFavouritesFragment : Fragment(), Injectable, Refreshable {

    /**
     * These lateinit fields are read in onCreateView and loadFavourites, so they must be set
     * before the view is created.
     */
    lateinit var settings: AppSettings
    @JvmField var binding: FragmentFavouriteMoviesBinding? = null
    lateinit var favouritesStore: MediaQueryProvider
    lateinit var repository: ZalviMexHolder
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: MoviesListViewModel
    lateinit var session: AdLimiter
    lateinit var posterAdapter: MediaNavigationHolder

    fun loadFavourites() {
        if (settings.getSettings().getFavoriteOnline() == 1 && session.getUser().token != null) {
            repository.api.getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AnimesAuthCallback(this))
        } else {
            // A new adapter is built on every offline load, and each call registers one more
            // observer. LiveData removes them all when the view lifecycle is destroyed.
            val adapter = AnimeAdapter(favouritesStore)
            viewModel.favouriteAnimes.observe(viewLifecycleOwner, AnimesListObserver(this, adapter))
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
        // Assigned before loadFavourites below, whose offline branch reads viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel::class.java)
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
        // Clears the adapter, then the binding, so neither is held past the view. The binding!!
        // here assumes onCreateView ran.
        binding!!.recyclerView.setAdapter(null)
        binding = null
    }

    final override fun onResume() {
        super.onResume()
        loadFavourites()
    }
}
