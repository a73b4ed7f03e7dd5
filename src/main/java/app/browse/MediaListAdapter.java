/*
 * Paged RecyclerView adapter for media cards in browse listings. DIFF_CALLBACK lets paging match
 * rows by id and compare their contents with Media.equals. onBindViewHolder fills the poster, type
 * label, title and subtitle, and animates each card the first time a higher position is bound. The
 * binder shares animation state with a scroll listener: after the first scroll-state change, later
 * new cards pass -1 to the animation instead of their position. All four submit aliases forward to
 * submitList.
 */
package app.browse;

import androidx.paging.PagedListAdapter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PlaybackLauncher;
import app.common.ViewAnimations;
import app.profiles.MediaClickListener;
import settings.AppSettings;

import com.torvalix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;
import androidx.recyclerview.widget.DiffUtil;

public final class MediaListAdapter extends PagedListAdapter {
    
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            // Both items must be Media, or the casts throw.
            return ((Media) oldItem).equals((Media) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Media oldMedia = (Media) oldItem;
            Media newMedia = (Media) newItem;
            // Two items count as the same row when their ids are equal; the old item's id must not
            // be null, since equals is called on it.
            return oldMedia.getId().equals(newMedia.getId());
        }
    };
    
    /**
     * Starts at -1 so that position 0 counts as new on the first bind. It only grows. For example,
     * after binds at 0, 1 and 2 it holds 2, and rebinding position 1 later does not animate.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Set to false on the first scroll-state change and never set back to true in this class.
     */
    public boolean shouldAnimate = true;
    public final Application application;
    /**
     * Fixed at 2 and passed to ViewAnimations on each animated bind.
     */
    public final int animationType;
    public final AppSettings settings;
    
    public MediaListAdapter(Application application, AppSettings settings) {
        super(DIFF_CALLBACK);
        this.application = application;
        animationType = 2;
        this.settings = settings;
    }

    /** Shows the given page list, as {@link #submitList} does. */
    public final void submit(androidx.paging.PagedList list) {
        submitList(list);
    }

    /** Shows the given page list, as {@link #submitList} does. */
    public final void submitData(androidx.paging.PagedList list) {
        submitList(list);
    }

    /** Shows the given page list, as the series page's listing observer hands it on. */
    public final void handle(androidx.paging.PagedList list) {
        submitList(list);
    }

    /** Shows the given page list, as {@link #submitList} does (the genre sort listings' name). */
    public final void setItems(androidx.paging.PagedList list) {
        submitList(list);
    }
    
    @java.lang.Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any scroll-state change turns animation off, including the start of the first drag.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView view, int newState) {
                MediaListAdapter.this.shouldAnimate = false;
                super.onScrollStateChanged(view, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }
    
    @NonNull
    @java.lang.Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(application).inflate(com.torvalix.R.layout.item_genre, parent, false);
        return new MediaViewHolder(view);
    }
    
    @java.lang.Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        // getItem can return null for a page slot that is not loaded yet; the holder is then left
        // untouched.
        Media media = (Media) getItem(position);
        if (media != null) {
            ImageView poster = viewHolder.poster;
            String posterPath = media.getPosterPath();
            Context context = this.application;
            PlaybackLauncher.loadImage(context, posterPath, poster);
            View itemView = viewHolder.itemView;
            // Animate only items that appear below the last animated one
            if (position > lastAnimatedPosition) {
                // When animation is off, -1 is passed in place of the position, but
                // lastAnimatedPosition still advances.
                ViewAnimations.animate(shouldAnimate ? position : -1, animationType, itemView);
                lastAnimatedPosition = position;
            }
            String genreName = media.getGenreName();
            TextView type = viewHolder.type;
            // The genre name is the default label. Types "anime", "serie" and "movie" replace it
            // with a string resource, and any other type keeps the genre name.
            type.setText(genreName);
            if ("anime".equals(media.getType())) {
                type.setText(context.getText(com.torvalix.R.string.anime));
            } else if ("serie".equals(media.getType())) {
                type.setText(context.getText(com.torvalix.R.string.serie));
            } else if ("movie".equals(media.getType())) {
                type.setText(context.getText(com.torvalix.R.string.movie));
            }
            int simpleMode = settings.getSettings().getSimpleMode();
            TextView title = viewHolder.title;
            // Simple mode always uses the name. Otherwise anime and serie use the name, movie uses
            // the title, and any other type sets no title here.
            if (simpleMode == 1) {
                title.setText(media.getName());
            } else if ("anime".equals(media.getType())) {
                title.setText(media.getName());
            } else if ("serie".equals(media.getType())) {
                title.setText(media.getName());
            } else if ("movie".equals(media.getType())) {
                title.setText(media.getTitle());
            }
            String subtitleText = media.getSubtitle();
            TextView subtitle = viewHolder.subtitle;
            // Only null hides the subtitle, so an empty string still leaves the view visible.
            if (subtitleText != null) {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(media.getSubtitle());
            } else {
                subtitle.setVisibility(View.GONE);
            }
            // A new listener is created on each bind so that it carries the media now shown in
            // this row.
            MediaClickListener clickListener = new MediaClickListener(1, this, media);
            viewHolder.rootLayout.setOnClickListener(clickListener);
        }
    }
    
    /**
     * Looks up the card's child views once per holder, so binding does not search the view tree
     * again.
     */
    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final LinearLayout rootLayout;
        public final TextView subtitle;
        public final TextView type;
        public final TextView title;
        
        public MediaViewHolder(View view) {
            super(view);
            poster = (ImageView) view.findViewById(com.torvalix.R.id.item_movie_image);
            rootLayout = (LinearLayout) view.findViewById(com.torvalix.R.id.rootLayout);
            TextView genres = (TextView) view.findViewById(com.torvalix.R.id.mgenres);
            subtitle = (TextView) view.findViewById(com.torvalix.R.id.substitle);
            type = (TextView) view.findViewById(com.torvalix.R.id.type);
            title = (TextView) view.findViewById(com.torvalix.R.id.movietitle);
        }
    }
}
