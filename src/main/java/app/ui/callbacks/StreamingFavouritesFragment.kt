/*
 * Shows favourite streams in a two-column grid and reloads them when the view is created, on every
 * resume and on refresh. When online favourites are on (setting 1) and the session user has a
 * token, user info is fetched on the IO scheduler and handed on the main thread to
 * StreamingAuthCallback. Otherwise the fragment-scoped StreamingDetailViewModel's favouriteStreams
 * feeds SerieDetailObserver with mode 0.
 */
package app.ui.callbacks

import android.annotation.SuppressLint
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
import com.torvalix.ui.viewmodels.StreamingDetailViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class StreamingFavouritesFragment : Fragment(), Injectable, Refreshable {

    /**
     * Every lateinit field must be set before onCreateView, which reads viewModelFactory,
     * repository, apiClient and settings. loadFavourites also reads session.
     */
    lateinit var apiClient: MediaManager
    lateinit var viewModel: StreamingDetailViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField var binding: FragmentFavouriteMoviesBinding? = null
    lateinit var settings: AppSettings
    lateinit var session: AdLimiter
    lateinit var repository: ZalviMexHolder
    lateinit var adapter: StreamAdapter
    lateinit var posterAdapter: MediaNavigationHolder

    fun loadFavourites() {
        if (settings.getSettings().getFavoriteOnline() == 1 && session.getUser().token != null) {
            repository.api.getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StreamingAuthCallback(this))
        } else {
            // Runs only while a view exists, since it uses viewLifecycleOwner. Repeated loads each
            // add one more observer, and these are released when the view is destroyed.
            viewModel.favouriteStreams.observe(viewLifecycleOwner, SerieDetailObserver(this, 0))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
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
        viewModel = ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel::class.java)
        // viewModel and adapter are both assigned before the first load below.
        adapter = StreamAdapter(apiClient, settings)
        loadFavourites()
        // Uses two columns here, against three in the other favourites fragments.
        val manager = GridLayoutManager(context, 2)
        binding!!.recyclerView.setLayoutManager(manager)
        val space = PlaybackLauncher.dpToPx(requireActivity(), 1)
        binding!!.recyclerView.addItemDecoration(GridSpacingDecoration(1, space))
        binding!!.recyclerView.setHasFixedSize(true)
        return binding!!.getRoot()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before binding is dropped, so the RecyclerView holds no adapter
        // once the view is gone.
        binding!!.recyclerView.setAdapter(null)
        binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    final override fun onResume() {
        super.onResume()
        // Reloads on each resume, so favourites changed elsewhere show when returning here.
        loadFavourites()
    }
}
