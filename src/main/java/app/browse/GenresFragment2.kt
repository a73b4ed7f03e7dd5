/*
 * Builds the genre browsing screen: it inflates the layout, fills a sort spinner with five labels,
 * wires the two header buttons and the spinner to listener objects, and sets up a three-column
 * grid. The view model comes from the injected factory, is asked to load genres, and its genres
 * stream is observed for as long as the view exists. The grid takes whatever the adapter field
 * holds when the view is created, and tagsHandler is then pointed at that same instance. In
 * right-to-left locales both buttons switch to right-to-left layout and take mirrored backgrounds.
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
import com.applovin.impl.tu_2
import com.facebook.d_2
import com.torvalix.R
import com.torvalix.di.Injectable
import com.torvalix.ui.viewmodels.GenresViewModel
import app.common.GridSpacingDecoration
import app.common.PlaybackLauncher
import app.ui.binding.LayoutGenresBinding
import java.util.Locale
import javax.inject.Inject

class GenresFragment2 : Fragment(), Injectable {
    lateinit var binding: LayoutGenresBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: GenresViewModel
    @JvmField var adapter: MediaListAdapter? = null
    /** The grid's adapter, as the sort spinner's listing observer hands it the pages. */
    @JvmField var tagsHandler: MediaListAdapter? = null
    /**
     * Spinner labels in index order; index 0, all genres, is the initial selection.
     */
    lateinit var filterOptions: ArrayList<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        // Scoped to this fragment, so viewModelFactory must already be injected before the view is
        // created.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[GenresViewModel::class.java]
        // A fresh list on each view creation, so recreating the view does not append the labels
        // twice.
        filterOptions = ArrayList<String>()
        filterOptions.add(getString(R.string.all_genres))
        filterOptions.add(getString(R.string.latest_added))
        filterOptions.add(getString(R.string.by_rating))
        filterOptions.add(getString(R.string.by_year))
        filterOptions.add(getString(R.string.by_views))

        binding.endButton
            .setOnClickListener(
                d_2(
                    this, 4
                )
            )
        binding.hiddenView
            .setVisibility(View.GONE)
        // Items are set before the selection so index 0 refers to a loaded label.
        binding.filterSpinner.setItem(filterOptions)
        binding.filterSpinner.setSelection(0)
        binding.filterSpinner.setOnItemSelectedListener(WatchAdsClickListener(this))

        binding.startButton
            .setOnClickListener(tu_2(this, 3))

        viewModel.loadGenres()
        // Tied to the view lifecycle owner so updates stop once the view is destroyed.
        viewModel.genres
            .observe(viewLifecycleOwner, SerieGenresObserver(this, 2))
        if (PlaybackLauncher.isRtl(Locale.getDefault())) {
            binding.startButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.endButton.setBackgroundResource(R.drawable.bg_episodes)
        }

        binding.recyclerView
            .setLayoutManager(GridLayoutManager(requireActivity(), 3))
        // Span count 3 matches the grid's column count; the spacing converts 0 dp, so items have
        // no gap.
        val itemSpacingDecorationBanners: GridSpacingDecoration = GridSpacingDecoration(
            3,
            PlaybackLauncher.dpToPx(requireActivity(), 0)
        )
        binding.recyclerView.addItemDecoration(itemSpacingDecorationBanners)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setAdapter(adapter)
        tagsHandler = adapter

        return binding.getRoot()
    }
}
