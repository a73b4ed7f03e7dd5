package app.paging;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import kotlin.jvm.functions.Function1;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.viewmodels.NetworksViewModel;

/**
 * Turns the network picked on the networks page (its id, as text) into the paged list of its
 * titles, through the media manager's filter over that id. Kind 0 is the one the page builds.
 */
public final class NetworkListingFunction implements Function1<String, LiveData<PagedList<Media>>> {
    public final NetworksViewModel viewModel;
    public final int kind;

    public NetworkListingFunction(NetworksViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String networkId) {
        return new LivePagedListBuilder<>(viewModel.repository.createMediaFilter(networkId, false, false),
                viewModel.pagedListConfig).build();
    }
}
