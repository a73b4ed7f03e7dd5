package app.paging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvalix.R;
import com.torvalix.data.model.networks.Network;

import java.util.Collections;
import java.util.List;

import app.home.HomeFragment2;
import app.home.ObserveOnClickListener;

/**
 * The home screen's row of networks. The feed hands it {@code networks}, the networks request
 * {@code items}; a tap selects the network and shows its titles in the genre dialog.
 */
public final class NetworkAdapter extends RecyclerView.Adapter<NetworkAdapter.NetworkViewHolder> {
    public final HomeFragment2 fragment;
    public List<Network> items;
    public List<Network> networks;
    public Context context;
    public FragmentActivity activity;

    public NetworkAdapter(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    List<Network> current() {
        List<Network> list = items != null ? items : networks;
        return list != null ? list : Collections.emptyList();
    }

    @NonNull
    @Override
    public NetworkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NetworkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NetworkViewHolder holder, int position) {
        Network network = current().get(position);
        holder.name.setText(network.getName());
        Glide.with(holder.logo.getContext()).load(network.getLogoPath()).into(holder.logo);
        ObserveOnClickListener open = new ObserveOnClickListener(fragment, network.getName());
        holder.itemView.setOnClickListener(view -> {
            fragment.genreSelection.setValue(String.valueOf(network.getNetworkId()));
            open.onClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return current().size();
    }

    /** A network's logo and name. */
    public static final class NetworkViewHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        NetworkViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.item_poster);
            name = itemView.findViewById(R.id.item_title);
        }
    }
}
