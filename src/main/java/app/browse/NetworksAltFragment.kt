/*
 * Reuses the genres layout to show networks: it hides the genre menu button, asks a
 * fragment-scoped NetworksViewModel to load networks and observes the result for as long as the
 * view exists.
 */
package app.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.LayoutGenresBinding
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.b_2
import com.torvalix.R
import com.torvalix.di.Injectable
import com.torvalix.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

open class NetworksAltFragment : Fragment(), Injectable {
    lateinit var binding: LayoutGenresBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: NetworksViewModel
    @Inject
    lateinit var adapter: MediaListAdapter

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The genres binding is shared with the genre screens, so views not needed here, such as
        // genreMenu, must be hidden explicitly.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory)[NetworksViewModel::class.java]
        binding.genreMenu.setVisibility(View.GONE)
        // Issued before observing, and issued again each time the view is recreated.
        viewModel.loadNetworks()
        viewModel.networks.observe(viewLifecycleOwner, b_2(this, 5))
        return binding.root
    }
}
