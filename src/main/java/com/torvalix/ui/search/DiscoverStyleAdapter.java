/*
 * A RecyclerView adapter for genre cards on the discover screen. Each row shows a genre name and a
 * Glide-loaded image, and a tap goes to GenreDialogClickListener. That listener writes the genre
 * id into selectedGenre and shows the shared moviesAdapter in a dialog. activity and genres are
 * public fields set by the caller, and getItemCount reports 0 until genres is assigned. activity
 * must be set before rows bind, because Glide and the dialog use it.
 */
package com.torvalix.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ui.GenreListAdapter;

import bindings.RowDiscoverStyleBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.torvalix.R;
import com.torvalix.data.model.genres.Genre;

import app.common.GlideRequests;
import app.common.GlideRequest;

import java.util.List;

import app.media.manager.MediaManager;

import androidx.paging.PagedList;

public class DiscoverStyleAdapter extends RecyclerView.Adapter {

    /**
     * This holds the currently chosen genre id as a string, and the genre dialog derives its media
     * list from it through switchMap.
     */
    public final MutableLiveData<String> selectedGenre = new MutableLiveData<>();
    /**
     * This is a single adapter shared by every genre dialog, so opening a genre replaces what the
     * previous dialog showed.
     */
    public final GenreListAdapter moviesAdapter;
    public final MediaManager repository;
    public FragmentActivity activity;
    public List<Genre> genres;

    public DiscoverStyleAdapter(MediaManager repository,
                                GenreListAdapter moviesAdapter) {
        new MutableLiveData<>();
        this.repository = repository;
        this.moviesAdapter = moviesAdapter;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowDiscoverStyleBinding binding =
                RowDiscoverStyleBinding.inflate(layoutInflater, parent, false);
        return new MainViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MainViewHolder holder = (MainViewHolder) viewHolder;
        // The holder is an inner class, so this returns the same adapter instance as this.
        DiscoverStyleAdapter outerAdapter = holder.getOuterAdapter();
        Genre item = outerAdapter.genres.get(position);
        RowDiscoverStyleBinding binding = holder.binding;
        // The name is set directly. The image below is centre-cropped, shows discover_placeholder
        // until it arrives, and is cached on disk in every form.
        binding.genreName.setText(item.getName());

        ((GlideRequest) ((GlideRequests) Glide.with(outerAdapter.activity))
                .asBitmap()
                .load(item.getImageUrl())).centerCrop()
                .placeholder(R.drawable.discover_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.genreImage);

        // A new listener is created on each bind so that it carries this row's genre.
        GenreDialogClickListener clickListener = new GenreDialogClickListener(holder, item);
        binding.genreCard.setOnClickListener(clickListener);
    }

    @Override
    public final int getItemCount() {
        return genres != null ? genres.size() : 0;
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_FLAG = 0;
        /**
         * Each holder builds its own paging config: placeholders on, pages of 12 items, prefetch
         * 12 items before the edge, and an initial load of 12. The holder is later handed to
         * DetailsFragment by the click listener.
         */
        public final PagedList.Config transformation;
        public final RowDiscoverStyleBinding binding;

        public MainViewHolder(@NonNull RowDiscoverStyleBinding binding) {
            super(binding.getRoot());
            PagedList.Config.Builder builder = new PagedList.Config.Builder();
            builder.setEnablePlaceholders(true);
            builder.setPageSize(12);
            builder.setPrefetchDistance(12);
            builder.setInitialLoadSizeHint(12);
            transformation = builder.build();
            this.binding = binding;
        }

        // The adapter instance that created this holder.
        public DiscoverStyleAdapter getOuterAdapter() {
            return DiscoverStyleAdapter.this;
        }
    }
}
