package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.torvalix.R;

/**
 * Binding of item_serie_details, the series details screen's layout. It binds no variables: it
 * only hands the screen and its handlers the layout's views, found by id.
 */
public final class DetailBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_button, 0);
        viewsWithIds.put(R.id.ad_placeholder, 1);
        viewsWithIds.put(R.id.ad_view_container, 2);
        viewsWithIds.put(R.id.app_bar_layout, 3);
        viewsWithIds.put(R.id.back_button, 4);
        viewsWithIds.put(R.id.backdrop_image, 5);
        viewsWithIds.put(R.id.banner_container, 6);
        viewsWithIds.put(R.id.cast_anchor, 7);
        viewsWithIds.put(R.id.certification_divider, 8);
        viewsWithIds.put(R.id.certification_layout, 9);
        viewsWithIds.put(R.id.certification_text, 10);
        viewsWithIds.put(R.id.comments_button, 11);
        viewsWithIds.put(R.id.comments_layout, 12);
        viewsWithIds.put(R.id.cover_image, 13);
        viewsWithIds.put(R.id.details_button, 14);
        viewsWithIds.put(R.id.favorite_button, 15);
        viewsWithIds.put(R.id.favorite_icon, 16);
        viewsWithIds.put(R.id.genre_text, 17);
        viewsWithIds.put(R.id.item_detail_container, 18);
        viewsWithIds.put(R.id.more_button, 19);
        viewsWithIds.put(R.id.native_ad_container, 20);
        viewsWithIds.put(R.id.overview_text, 21);
        viewsWithIds.put(R.id.poster_image, 22);
        viewsWithIds.put(R.id.premium_badge, 23);
        viewsWithIds.put(R.id.progress_bar, 24);
        viewsWithIds.put(R.id.rating_bar, 25);
        viewsWithIds.put(R.id.rating_text, 26);
        viewsWithIds.put(R.id.recycler_view_episodes, 27);
        viewsWithIds.put(R.id.resume_progress_bar, 28);
        viewsWithIds.put(R.id.resume_progress_layout, 29);
        viewsWithIds.put(R.id.root_view, 30);
        viewsWithIds.put(R.id.scroll_view, 31);
        viewsWithIds.put(R.id.season_button, 32);
        viewsWithIds.put(R.id.seasons_count_text, 33);
        viewsWithIds.put(R.id.seasons_spinner, 34);
        viewsWithIds.put(R.id.time_remaining, 35);
        viewsWithIds.put(R.id.title_text, 36);
        viewsWithIds.put(R.id.toolbar, 37);
        viewsWithIds.put(R.id.toolbar_title, 38);
        viewsWithIds.put(R.id.views_text, 39);
        viewsWithIds.put(R.id.vote_average_text, 40);
        viewsWithIds.put(R.id.watch_button, 41);
        viewsWithIds.put(R.id.watchlist_icon, 42);
        viewsWithIds.put(R.id.related_recycler_view, 43);
        viewsWithIds.put(R.id.cast_recycler_view, 44);
    }

    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final FrameLayout adPlaceholder;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final View castAnchor;
    @NonNull
    public final View certificationDivider;
    @NonNull
    public final LinearLayout certificationLayout;
    @NonNull
    public final TextView certificationText;
    @NonNull
    public final ImageView commentsButton;
    @NonNull
    public final LinearLayout commentsLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView detailsButton;
    @NonNull
    public final LinearLayout favoriteButton;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final LinearLayout itemDetailContainer;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingText;
    /** The series related to this one (series/{id}/related). */
    @NonNull
    public final RecyclerView relatedRecyclerView;
    /** The series' cast (SerieDetailsActivity's cast adapter). */
    @NonNull
    public final RecyclerView castRecyclerView;
    @NonNull
    public final RecyclerView recyclerViewEpisodes;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final LinearLayout resumeProgressLayout;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView seasonButton;
    @NonNull
    public final TextView seasonsCountText;
    @NonNull
    public final SmartMaterialSpinner seasonsSpinner;
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final TextView voteAverageText;
    @NonNull
    public final LinearLayout watchButton;
    @NonNull
    public final ImageView watchlistIcon;

    public DetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, viewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.actionButton = (ImageView) views[0];
        this.adPlaceholder = (FrameLayout) views[1];
        this.adViewContainer = (FrameLayout) views[2];
        this.appBarLayout = (AppBarLayout) views[3];
        this.backButton = (ImageView) views[4];
        this.backdropImage = (ImageView) views[5];
        this.bannerContainer = (FrameLayout) views[6];
        this.castAnchor = (View) views[7];
        this.certificationDivider = (View) views[8];
        this.certificationLayout = (LinearLayout) views[9];
        this.certificationText = (TextView) views[10];
        this.commentsButton = (ImageView) views[11];
        this.commentsLayout = (LinearLayout) views[12];
        this.coverImage = (ImageView) views[13];
        this.detailsButton = (ImageView) views[14];
        this.favoriteButton = (LinearLayout) views[15];
        this.favoriteIcon = (ImageView) views[16];
        this.genreText = (TextView) views[17];
        this.itemDetailContainer = (LinearLayout) views[18];
        this.moreButton = (ImageView) views[19];
        this.nativeAdContainer = (FrameLayout) views[20];
        this.overviewText = (TextView) views[21];
        this.posterImage = (ImageView) views[22];
        this.premiumBadge = (TextView) views[23];
        this.progressBar = (ProgressBar) views[24];
        this.ratingBar = (RatingBar) views[25];
        this.ratingText = (TextView) views[26];
        this.recyclerViewEpisodes = (RecyclerView) views[27];
        this.resumeProgressBar = (ProgressBar) views[28];
        this.resumeProgressLayout = (LinearLayout) views[29];
        this.rootView = (FrameLayout) views[30];
        this.scrollView = (NestedScrollView) views[31];
        this.seasonButton = (ImageView) views[32];
        this.seasonsCountText = (TextView) views[33];
        this.seasonsSpinner = (SmartMaterialSpinner) views[34];
        this.timeRemaining = (TextView) views[35];
        this.titleText = (TextView) views[36];
        this.toolbar = (Toolbar) views[37];
        this.toolbarTitle = (TextView) views[38];
        this.viewsText = (TextView) views[39];
        this.voteAverageText = (TextView) views[40];
        this.watchButton = (LinearLayout) views[41];
        this.watchlistIcon = (ImageView) views[42];
        this.relatedRecyclerView = (RecyclerView) views[43];
        this.castRecyclerView = (RecyclerView) views[44];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
