/*
 * A RecyclerView adapter for search results. Each Media row gets poster and backdrop images, a
 * headline, and text chosen by the item's type. Any image path that is null or empty falls back to
 * the settings' default image. "streaming" items swap the poster and backdrop sources and hide the
 * star rating, while "anime", "movie" and "serie" share one layout that differs only in the type
 * label. Views of an item with any other type keep whatever a previous bind left, because holders
 * are recycled. activity, appConfig and mediaList are public fields the caller sets before
 * binding, and every row opens a MediaClickListener on tap.
 */
package com.torvalix.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemSuggest2Binding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import app.common.GlideRequests;
import app.common.GlideRequest;
import app.common.PlaybackLauncher;

import settings.AppSettings;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public class SearchAdapter extends RecyclerView.Adapter {
    /**
     * This supplies Glide requests and string resources during binding, so it must be set before
     * the first row binds.
     */
    public FragmentActivity activity;

    /**
     * This is read on each bind for the default image used when a path is null or empty.
     */
    public AppSettings appConfig;

    /**
     * When this is null, getItemCount returns 0 and no row is bound.
     */
    public List<Media> mediaList;

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemSuggest2Binding binding = ItemSuggest2Binding.inflate(layoutInflater, parent, false);
        return new SearchViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SearchViewHolder holder = (SearchViewHolder) viewHolder;
        SearchAdapter outerAdapter = this;
        Media item = outerAdapter.mediaList.get(position);
        // An empty path is treated like null, and both load the default image into the poster.
        if (item.getPosterPath() != null && !item.getPosterPath().isEmpty()) {
            PlaybackLauncher.loadImage(outerAdapter.activity,
                    item.getPosterPath(),
                    holder.binding.posterImage);
        } else {
            PlaybackLauncher.loadImage(outerAdapter.activity,
                    outerAdapter.appConfig.getSettings().getDefaultImage(),
                    holder.binding.posterImage);
        }


        // The backdrop fallback calls Glide directly, with the placehoder_episodes placeholder,
        // centre crop and crossfade. The poster fallback goes through PlaybackLauncher.loadImage
        // instead.
        if (item.getBackdropPath() != null && !item.getBackdropPath().isEmpty()) {
            PlaybackLauncher.loadImage(outerAdapter.activity,
                    item.getBackdropPath(),
                    holder.binding.backdropImage);
        } else {

            ((GlideRequest) ((GlideRequests) Glide.with(outerAdapter.activity))
                    .asBitmap()
                    .load(outerAdapter.appConfig.getSettings().getDefaultImage())).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(holder.binding.backdropImage);

        }
        // The headline is set for every item, before any type check.
        holder.binding.headlineText.setText(item.getHeadline());

        // With the literal first, a null type compares false here and in every later branch, so
        // none of the type-specific text is set.
        if ("streaming".equals(item.getType())) {

            // For streaming items, the backdrop loads into the poster view and the poster into the
            // backdrop view. These loads target the same views as the ones above and come after
            // them.
            if (item.getBackdropPath() != null && !item.getBackdropPath().isEmpty()) {
                PlaybackLauncher.loadImage(outerAdapter.activity,
                        item.getBackdropPath(),
                        holder.binding.posterImage);
            } else {

                PlaybackLauncher.loadImage(outerAdapter.activity,
                        outerAdapter.appConfig.getSettings().getDefaultImage(),
                        holder.binding.posterImage);
            }

            if (item.getPosterPath() != null && !item.getPosterPath().isEmpty()) {
                PlaybackLauncher.loadImage(outerAdapter.activity,
                        item.getPosterPath(),
                        holder.binding.backdropImage);
            } else {

                PlaybackLauncher.loadImage(outerAdapter.activity,
                        outerAdapter.appConfig.getSettings().getDefaultImage(),
                        holder.binding.backdropImage);
            }


            holder.binding.titleText.setText(item.getName());

            holder.binding.overviewText.setText(item.getOverview());

            holder.binding.typeText.setText(outerAdapter.activity.getResources().getString(R.string.streaming));

            holder.binding.overviewText.setText(item.getOverview());


            // The rating bar and its icon are hidden, but the numeric average is still written to
            // ratingText.
            holder.binding.ratingBar.setVisibility(View.GONE);
            holder.binding.ratingText.setText(String.valueOf(item.getVoteAverage()));

            holder.binding.ratingIcon.setVisibility(View.GONE);
            // The date view is made GONE first, and nothing in this branch makes it visible again.
            // The date text is written but not shown for streaming items.
            holder.binding.releaseDateText.setVisibility(View.GONE);
            if (item.getReleaseDate() != null) {
                holder.binding.releaseDateText.setText(item.getReleaseDate());
            } else {

                holder.binding.releaseDateText.setVisibility(View.GONE);
            }

        } else if ("anime".equals(item.getType())) {

            holder.binding.titleText.setText(item.getName());

            holder.binding.overviewText.setText(item.getOverview());

            holder.binding.typeText.setText(outerAdapter.activity.getResources().getString(R.string.animes));

            holder.binding.overviewText.setText(item.getOverview());

            // The rating views are set visible explicitly, because a recycled holder may have been
            // hidden by a streaming row.
            holder.binding.ratingBar.setVisibility(View.VISIBLE);
            holder.binding.ratingIcon.setVisibility(View.VISIBLE);
            // The bar shows half of voteAverage, for example 7.4 becomes 3.7, and the raw 7.4 goes
            // to ratingText.
            holder.binding.ratingBar.setRating(item.getVoteAverage() / 2f);
            holder.binding.ratingText.setText(String.valueOf(item.getVoteAverage()));

            // Visibility is set on both branches so that a recycled row never keeps the previous
            // item's date state.
            if (item.getReleaseDate() != null) {
                holder.binding.releaseDateText.setVisibility(View.VISIBLE);
                holder.binding.releaseDateText.setText(item.getReleaseDate());
            } else {

                holder.binding.releaseDateText.setVisibility(View.GONE);
            }

        } else if ("movie".equals(item.getType())) {

            // Same layout as the anime branch, labelled with R.string.movies.
            holder.binding.titleText.setText(item.getName());

            holder.binding.overviewText.setText(item.getOverview());

            holder.binding.typeText.setText(outerAdapter.activity.getResources().getString(R.string.movies));

            holder.binding.overviewText.setText(item.getOverview());

            holder.binding.ratingBar.setVisibility(View.VISIBLE);
            holder.binding.ratingIcon.setVisibility(View.VISIBLE);
            // The rating is halved here too, for example 8.0 becomes 4.0 on the bar.
            holder.binding.ratingBar.setRating(item.getVoteAverage() / 2f);
            holder.binding.ratingText.setText(String.valueOf(item.getVoteAverage()));

            // A null release date hides the view, and otherwise it is shown with the date text.
            if (item.getReleaseDate() != null) {
                holder.binding.releaseDateText.setVisibility(View.VISIBLE);
                holder.binding.releaseDateText.setText(item.getReleaseDate());
            } else {

                holder.binding.releaseDateText.setVisibility(View.GONE);
            }

        } else if ("serie".equals(item.getType())) {

            // Same layout again, labelled with R.string.series.
            holder.binding.titleText.setText(item.getName());

            holder.binding.overviewText.setText(item.getOverview());

            holder.binding.typeText.setText(outerAdapter.activity.getResources().getString(R.string.series));

            holder.binding.overviewText.setText(item.getOverview());

            holder.binding.ratingBar.setVisibility(View.VISIBLE);
            holder.binding.ratingIcon.setVisibility(View.VISIBLE);
            // This is the same half-scale rating as the other non-streaming types, for example 6.0
            // becomes 3.0.
            holder.binding.ratingBar.setRating(item.getVoteAverage() / 2f);
            holder.binding.ratingText.setText(String.valueOf(item.getVoteAverage()));

            if (item.getReleaseDate() != null) {
                holder.binding.releaseDateText.setVisibility(View.VISIBLE);
                holder.binding.releaseDateText.setText(item.getReleaseDate());
            } else {

                holder.binding.releaseDateText.setVisibility(View.GONE);
            }
        }

        // A new listener is made on each bind with this row's holder and Media, so a tap acts on
        // the item currently shown.
        holder.binding.itemLayout.setOnClickListener(new MediaClickListener(holder, item));

    }

    @Override
    public final int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    /**
     * The holder keeps the inflated binding, so binding reaches every view without findViewById.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public final ItemSuggest2Binding binding;
        /** The adapter that made this holder; its click listener reads the activity from it. */
        public final SearchAdapter adapter = SearchAdapter.this;

        public SearchViewHolder(@NonNull ItemSuggest2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
