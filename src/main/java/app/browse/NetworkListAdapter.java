/*
 * RecyclerView adapter showing network logos from a plain list. networks, activity and the other
 * public fields are assigned from outside after construction. The constructor builds one PagedList
 * config (no placeholders, page size 12, prefetch 12, initial load hint 12) and exposes it under
 * two field names. Each bound row loads the network's logo and gets a click listener that carries
 * the holder and the network.
 */
package app.browse;

import androidx.paging.PagedList;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvalix.R;
import com.torvalix.data.model.networks.Network;

import java.util.List;

import app.ui.binding.RowItemCategoryBinding;

import app.common.PlaybackLauncher;

import app.ads.ui.GenreListAdapter;

import app.media.manager.MediaManager;

import app.player.listeners.SwitchClickListener;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class NetworkListAdapter extends RecyclerView.Adapter {

    /**
     * Null until assigned; getItemCount treats null as zero rows.
     */
    public List<Network> networks;
    public FragmentActivity activity;
    public MediaManager viewModel;
    public GenreListAdapter selectionHandler;
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public final PagedList.Config pagedListConfig;
    /** The same page config, as the network titles' list reads it. */
    public final PagedList.Config imageOptions;

    public NetworkListAdapter() {
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // With placeholders off, paged lists built with this config hold only loaded items and no
        // null slots.
        configBuilder.setEnablePlaceholders(false);
        // Pages hold 12 items, and the next page is requested once the view is within 12 items of
        // the loaded end.
        configBuilder.setPageSize(12);
        configBuilder.setPrefetchDistance(12);
        // Sets the first load to 12 items, a single page, instead of the larger default.
        configBuilder.setInitialLoadSizeHint(12);
        pagedListConfig = configBuilder.build();
        imageOptions = pagedListConfig;
    }

    @java.lang.Override
    public final int getItemCount() {
        List<Network> networks = this.networks;
        if (networks != null) {
            return networks.size();
        }
        return 0;
    }

    @NonNull
    @java.lang.Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = RowItemCategoryBinding.layoutId;
        RowItemCategoryBinding itemBinding = (RowItemCategoryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_item_category, parent, false,
                null);
        return new NetworkViewHolder(itemBinding);
    }

    @java.lang.Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NetworkViewHolder viewHolder = (NetworkViewHolder) holder;
        NetworkListAdapter adapter = NetworkListAdapter.this;
        // networks is non-null here, since a null list gives zero items and no bind calls;
        // position must be below its size.
        Network network = adapter.networks.get(position);
        FragmentActivity activity = adapter.activity;
        RowItemCategoryBinding itemBinding = viewHolder.binding;
        ImageView image = itemBinding.image;
        PlaybackLauncher.loadImage(activity, network.getLogoPath(), image);
        // The listener gets both the holder and the network, so a click can reach this adapter
        // through the holder.
        SwitchClickListener clickListener = new SwitchClickListener(3, viewHolder, network);
        itemBinding.rootLayout.setOnClickListener(clickListener);
    }

    /**
     * A non-static inner class, so every holder keeps a reference to its adapter.
     */
    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final RowItemCategoryBinding binding;
        /** The adapter this holder belongs to, under both names its click and list handlers read. */
        public final NetworkListAdapter adapter = NetworkListAdapter.this;
        public final NetworkListAdapter outer = NetworkListAdapter.this;

        public NetworkViewHolder(@NonNull RowItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
