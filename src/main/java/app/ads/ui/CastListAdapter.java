/*
 * Shows a list of cast members as RecyclerView rows, each inflated from the item_popular_casters
 * data-binding layout with the member's name, a circular profile image and a click handler.
 * setItems swaps in a new list and redraws every row. getItemCount treats a null list as empty, so
 * the adapter can be attached before data arrives. The activity field must be set before rows are
 * bound, because image loading goes through it. onBindViewHolder casts every holder to
 * CastViewHolder, which holds because onCreateViewHolder creates only that type.
 */
package app.ads.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.torvalix.R;
import com.torvalix.data.model.credits.Cast;

import java.util.List;

import app.common.PlaybackLauncher;
import app.ui.binding.ItemPopularCastersBinding;
import app.ui.handlers.ItemClickListener;

public final class CastListAdapter extends RecyclerView.Adapter {
    public FragmentActivity activity;
    public List<Cast> casts;

    /** Shows the given cast (the series details screen's cast row). */
    public final void setItems(List<Cast> casts) {
        // The list is kept by reference, so later changes to it only show after another notify
        // call.
        this.casts = casts;
        // No diff is computed, so every visible row is rebound even when one entry changes.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return casts != null ? casts.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CastViewHolder viewHolder = (CastViewHolder) holder;
        Cast cast = casts.get(position);
        ItemPopularCastersBinding binding = viewHolder.binding;
        binding.name.setText(cast.getName());
        CircularImageView imageView = binding.image;
        PlaybackLauncher.loadImage(activity, cast.getProfilePath(), imageView);
        // A new listener is made on each bind, so a recycled row drops the handler of the cast
        // member it showed before.
        ItemClickListener clickListener = new ItemClickListener(3, viewHolder, cast);
        binding.item.setOnClickListener(clickListener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching the row to RecyclerView, which requires that parent not
        // be attached here.
        ItemPopularCastersBinding itemView = DataBindingUtil.inflate(
                inflater,
                R.layout.item_popular_casters,
                parent,
                false
        );
        return new CastViewHolder(itemView);
    }

    /**
     * Inner (non-static) class so that getOuter can return the enclosing adapter instance.
     */
    public final class CastViewHolder extends RecyclerView.ViewHolder {
        public final ItemPopularCastersBinding binding;

        public CastViewHolder(@NonNull ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The adapter this row belongs to, as the row click handlers reach it. */
        public CastListAdapter getOuter() {
            return CastListAdapter.this;
        }
    }
}
