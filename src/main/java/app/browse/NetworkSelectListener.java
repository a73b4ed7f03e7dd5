/*
 * Handles NetworksAltFragment's network spinner. Each pick reveals the content view, shows the
 * network's name and writes the network id into networkId. The listing built with switchMap over
 * networkId and NetworkListingFunction is subscribed only once per view lifecycle owner. Later
 * picks reach that subscription through networkId alone.
 */
package app.browse;

import androidx.lifecycle.Transformations;

import app.paging.NetworkListingFunction;
import app.ui.callbacks2.MultiTypeObserver2;

import com.torvalix.ui.viewmodels.NetworksViewModel;

public final class NetworkSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
    
    public final NetworksAltFragment fragment;
    
    /**
     * Null until the first pick; after that, a different owner, as when the view is recreated,
     * causes one new subscription.
     */
    private androidx.lifecycle.LifecycleOwner listingOwner;
    
    public NetworkSelectListener(NetworksAltFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemSelected(@org.jetbrains.annotations.Nullable android.widget.AdapterView<?> parent, @org.jetbrains.annotations.Nullable android.view.View view, int position, long id) {
        NetworksAltFragment fragment = this.fragment;
        fragment.binding.emptyView.setVisibility(android.view.View.GONE);
        fragment.binding.contentView.setVisibility(android.view.View.VISIBLE);
        // The picked item must be a Network, or the cast throws.
        com.torvalix.data.model.networks.Network selectedParentobj = (com.torvalix.data.model.networks.Network) parent.getItemAtPosition(position);
        fragment.binding.selectedTitle.setText(selectedParentobj.getName());
        final int netid = selectedParentobj.getNetworkId();
        // The id is stored as text, e.g. network id 213 becomes "213".
        fragment.viewModel.networkId.setValue(java.lang.String.valueOf(netid));
        NetworksViewModel viewModel = fragment.viewModel;
        androidx.lifecycle.LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // A reference comparison, so repeated picks on the same view only change networkId.
        if (listingOwner != owner) {
            listingOwner = owner;
            Transformations.switchMap(viewModel.networkId, new NetworkListingFunction(viewModel, 0)).observe(owner, new MultiTypeObserver2(this, 3));
        }
    }
    
    @java.lang.Override
    public final void onNothingSelected(@org.jetbrains.annotations.Nullable android.widget.AdapterView<?> p0) {
    }
}
