/*
 * Builds a genre browsing screen: it inflates the genres layout, fills a five-entry sort selector,
 * requests genres from a fragment-scoped view model and lists items in a three-column grid backed
 * by the injected adapter. The injector must fill viewModelFactory and adapter before onCreateView
 * runs, because that method reads both and assigns every other lateinit field.
 */
package app.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.common.GridSpacingDecoration
import app.common.PlaybackLauncher
import app.ui.binding.LayoutGenresBinding
import com.paypal.pyplcheckout.ui.feature.home.activities.c_2
import com.torvalix.R
import com.torvalix.di.Injectable
import com.torvalix.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject
import app.ui.listeners2.NavigationClickListener

open class GenresAnimatedFragment : Fragment(), Injectable {
    lateinit var binding: LayoutGenresBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: GenresViewModel
    @Inject
    lateinit var adapter: MediaListAdapter
    /**
     * Sort labels in display order, so selector positions 0 to 4 mean all genres, latest added, by
     * rating, by year and by views.
     */
    lateinit var genreTitles: ArrayList<String?>

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        // Scoped to this fragment, so a recreated view reuses the same view model instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[GenresViewModel::class.java]
        genreTitles = ArrayList<String?>()
        genreTitles.add(getString(R.string.all_genres))
        genreTitles.add(getString(R.string.latest_added))
        genreTitles.add(getString(R.string.by_rating))
        genreTitles.add(getString(R.string.by_year))
        genreTitles.add(getString(R.string.by_views))
        binding.genreMenu.setOnClickListener(NavigationClickListener(this, 3))
        binding.btnVoice.visibility = View.GONE
        binding.genreSorting.setItem(genreTitles)
        binding.genreSorting.setSelection(0)
        binding.genreSorting.onItemSelectedListener = RatingViewModelHolder(this)
        viewModel.loadGenres()
        // Bound to viewLifecycleOwner, so the observer is removed with the view instead of piling
        // up each time the view is recreated.
        viewModel.genres.observe(
            viewLifecycleOwner,
            c_2(this, 6)
        )
        // Mirror the header buttons for right-to-left locales.
        if (PlaybackLauncher.isRtl(Locale.getDefault())) {
            binding.btnBack.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.btnBack.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.genreMenu.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.genreMenu.setBackgroundResource(R.drawable.bg_episodes)
        }
        binding.genreList.layoutManager = GridLayoutManager(requireActivity(), 3)
        // The span count of 3 must match the grid layout manager's column count above.
        binding.genreList.addItemDecoration(GridSpacingDecoration(3, PlaybackLauncher.dpToPx(requireActivity(), 0)))
        binding.genreList.itemAnimator = DefaultItemAnimator()
        binding.genreList.adapter = adapter
        return binding.root
    }
}
