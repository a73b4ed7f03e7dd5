/*
 * Sets up the networks screen from its own layout. It creates a NetworkListAdapter directly,
 * obtains a fragment-scoped NetworksViewModel through the injected factory, requests networks and
 * observes them on the view lifecycle.
 */
package app.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.ui.GenreListAdapter
import app.media.manager.MediaManager
import app.ui.binding.LayoutNetworksBinding
import app.ui.callbacks2.LiveDataObserver
import com.torvalix.R
import com.torvalix.di.Injectable
import com.torvalix.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

open class NetworksFragment : Fragment(), Injectable {
    lateinit var binding: LayoutNetworksBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: NetworksViewModel
    /**
     * Created with a constructor call in onCreateView rather than injected, so each new view gets
     * a fresh adapter.
     */
    lateinit var adapter: NetworkListAdapter
    @Inject
    lateinit var networks: GenreListAdapter
    lateinit var loader: MediaManager

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory)[NetworksViewModel::class.java]
        adapter = NetworkListAdapter()
        viewModel.loadNetworks()
        // Registered on viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // once the next view registers again.
        viewModel.networks.observe(viewLifecycleOwner, LiveDataObserver(this, 5))
        return binding.root
    }
}
