/*
 * Binds a paged list of Media items into genre grid cells. Each cell gets its poster, its title,
 * an optional subtitle, and a click listener that opens the item. DIFF_CALLBACK lets the paging
 * adapter match rows by id and refresh them by equals. lastPosition and animate hold state across
 * binds: a row animates in only the first time its position is reached, and the first scroll turns
 * the animation off for later rows. The three submit methods all pass the page list to submitList.
 */
package app.ads.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.common.ViewAnimations;
import app.common.PlaybackLauncher;
import androidx.paging.PagedListAdapter;

public final class GenreListAdapter extends PagedListAdapter {
    public final int animationStyle;
    public final Context context;
    /**
     * Items are matched by getId and redrawn when equals reports a change. Both casts assume every
     * item is a Media.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((Media) oldItem).getId().equals(((Media) newItem).getId());
        }
    };
    /**
     * Highest position bound so far. Starting at -1 lets position 0 animate.
     */
    public int lastPosition = -1;
    /**
     * Cleared by the scroll listener and never set back to true in this class.
     */
    public boolean animate = true;

    public GenreListAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
        // Style code passed to ViewAnimations.animate on every bind.
        this.animationStyle = 2;
    }

    /** Shows the given page list, as {@link #submitList} does (the search screen's genre lists). */
    public void submitAd(androidx.paging.PagedList list) {
        submitList(list);
    }

    /** The same, as the networks page's grid (anime MultiModeObserver) names it. */
    public void submitItems(androidx.paging.PagedList list) {
        submitList(list);
    }

    /** The same, under the name the listing observers use. */
    public void submit(androidx.paging.PagedList list) {
        submitList(list);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull @NotNull RecyclerView recyclerView) {
        // Each attach adds another listener. Any scroll state change, including the settle at the
        // end of a fling, turns off entry animations.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                // Entry animations only run until the user first scrolls
                GenreListAdapter.this.animate = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderBase, int position) {
        GenreViewHolder holder = (GenreViewHolder) holderBase;
        final Media item = (Media) getItem(position);
        // getItem returns null for rows whose page has not loaded yet. Such rows keep whatever the
        // recycled holder already shows and get no click listener.
        if (item != null) {
            PlaybackLauncher.loadImage(context, item.getPosterUrl(), holder.posterImage);
            // Rows bound again at or below lastPosition are not animated again. For example, after
            // positions 0 to 5 have been bound, rebinding 3 skips this block.
            if (position > this.lastPosition) {
                // After the first scroll, -1 is passed instead of the row's position.
                ViewAnimations.animate((animate ? position : -1), animationStyle, holder.itemView);
                this.lastPosition = position;
            }
            // A non-null name wins over title; a null name falls back to title.
            String title = item.getName() != null ? item.getName() : item.getTitle();
            holder.titleText.setText(title);
            // The type label is always hidden in this grid.
            holder.typeText.setVisibility(View.GONE);
            String subtitle = item.getSubtitle();
            if (subtitle != null) {
                holder.subtitleText.setText(item.getSubtitle());
                holder.subtitleText.setVisibility(View.VISIBLE);
            } else {
                holder.subtitleText.setVisibility(View.GONE);
            }
            // A new listener on each bind captures the current item, so a recycled holder does not
            // open the item it showed before.
            MediaOpenClickListener clickListener = new MediaOpenClickListener(this, item);
            holder.rootLayout.setOnClickListener(clickListener);
        }
    }

    @NonNull
    @Override
    public GenreViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent,
                false);
        return new GenreViewHolder(view);
    }

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView posterImage;
        public final LinearLayout rootLayout;
        public final TextView subtitleText;
        public final TextView titleText;
        public final TextView typeText;

        public GenreViewHolder(View view) {
            super(view);
            posterImage = view.findViewById(R.id.item_movie_image);
            rootLayout = view.findViewById(R.id.rootLayout);
            TextView mgenres = view.findViewById(R.id.mgenres);
            subtitleText = view.findViewById(R.id.substitle);
            titleText = view.findViewById(R.id.movietitle);
            typeText = view.findViewById(R.id.type);
        }
    }

}
