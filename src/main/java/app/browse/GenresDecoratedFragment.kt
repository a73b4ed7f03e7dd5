/*
 * Shows the same genre grid screen as the other genre fragments and differs only in the listener
 * objects it attaches to the menu button, the sort selector and the genre data. Data flows from
 * loadGenres on the fragment-scoped view model, through the observer on the genres LiveData, to
 * the injected adapter that feeds a three-column grid.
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
import com.applovin.impl.mediation.debugger.ui.testmode.d_2
import com.torvalix.R
import com.torvalix.di.Injectable
import com.torvalix.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

open class GenresDecoratedFragment : Fragment(), Injectable {
    lateinit var binding: LayoutGenresBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: GenresViewModel
    @Inject
    lateinit var adapter: MediaListAdapter
    lateinit var genreTitles: ArrayList<String?>

    /**
     * Must run after injection, since it reads viewModelFactory and adapter. It assigns binding,
     * viewModel and genreTitles, so those fields cannot be used before the first call.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view;
        // container is passed only for layout parameters.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory)[GenresViewModel::class.java]
        genreTitles = ArrayList<String?>()
        genreTitles.add(getString(R.string.all_genres))
        genreTitles.add(getString(R.string.latest_added))
        genreTitles.add(getString(R.string.by_rating))
        genreTitles.add(getString(R.string.by_year))
        genreTitles.add(getString(R.string.by_views))
        binding.genreMenu.setOnClickListener(d_2(this, 4))
        binding.btnVoice.visibility = View.GONE
        binding.genreSorting.setItem(genreTitles)
        // Starts the selector on index 0, which is the all-genres label added first.
        binding.genreSorting.setSelection(0)
        binding.genreSorting.onItemSelectedListener = CategoryPositionListener(this)
        viewModel.loadGenres()
        viewModel.genres.observe(
            viewLifecycleOwner,
            DecoratedGenresObserver(this, 3)
        )
        // Mirror the header buttons for right-to-left locales.
        if (PlaybackLauncher.isRtl(Locale.getDefault())) {
            binding.btnBack.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.btnBack.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.genreMenu.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.genreMenu.setBackgroundResource(R.drawable.bg_episodes)
        }
        binding.genreList.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.genreList.addItemDecoration(GridSpacingDecoration(3, PlaybackLauncher.dpToPx(requireActivity(), 0)))
        binding.genreList.itemAnimator = DefaultItemAnimator()
        binding.genreList.adapter = adapter
        return binding.root
    }
}
