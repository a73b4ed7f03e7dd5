/*
 * Builds a genre browsing screen. The genres layout is inflated, and a five-entry sort selector is
 * filled and starts at its first entry. Genres are requested from a fragment-scoped view model and
 * observed on the view lifecycle, and the results appear in a three-column grid backed by the
 * injected adapter. Unlike the other genre fragments here, it also attaches a click listener to
 * the back button and does not set an item animator on the grid.
 */
package app.browse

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
import app.ui.binding.LayoutGenresBinding
import app.ui.callbacks2.MenuActionClickListener
import com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2
import com.paypal.pyplcheckout.ui.feature.home.customviews.q0_2
import com.torvalix.R
import com.torvalix.di.Injectable
import com.torvalix.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresFragment : Fragment(), Injectable {
    lateinit var binding: LayoutGenresBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: GenresViewModel
    @Inject
    lateinit var adapter: MediaListAdapter
    /**
     * Filled in onCreateView in the order the selector shows, so index 0 is the all-genres label.
     */
    lateinit var genreTitles: ArrayList<String?>

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory)[GenresViewModel::class.java]
        genreTitles = ArrayList<String?>()
        genreTitles.add(getString(R.string.all_genres))
        genreTitles.add(getString(R.string.latest_added))
        genreTitles.add(getString(R.string.by_rating))
        genreTitles.add(getString(R.string.by_year))
        genreTitles.add(getString(R.string.by_views))
        binding.genreMenu.setOnClickListener(MenuActionClickListener(this, 6))
        binding.btnVoice.visibility = View.GONE
        binding.genreSorting.setItem(genreTitles)
        binding.genreSorting.setSelection(0)
        binding.genreSorting.onItemSelectedListener = FilterPositionListener(this)
        binding.btnBack.setOnClickListener(a_2(this, 5))
        // Called before observing. Because onCreateView runs again whenever the view is recreated,
        // the load request is repeated each time too.
        viewModel.loadGenres()
        viewModel.genres.observe(
            viewLifecycleOwner,
            q0_2(this, 2)
        )
        // Mirror the header buttons for right-to-left locales.
        if (PlaybackLauncher.isRtl(Locale.getDefault())) {
            binding.btnBack.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.btnBack.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.genreMenu.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.genreMenu.setBackgroundResource(R.drawable.bg_episodes)
        }
        binding.genreList.layoutManager = GridLayoutManager(requireActivity(), 3)
        // Uses three spans to match the layout manager's three columns; the spacing is derived
        // from 0 dp through dpToPx.
        binding.genreList.addItemDecoration(
            GridSpacingDecoration(
                3,
                PlaybackLauncher.dpToPx(requireActivity(), 0)
            )
        )
        binding.genreList.adapter = adapter
        return binding.root
    }
}
