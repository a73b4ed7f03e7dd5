package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import com.torvalix.R;

/**
 * Binding of activity_movie_detail, the movie details screen. It binds no variables: it hands the
 * screen and its handlers the layout's views, found by id; primaryButton is the play button, which
 * the resume row clicks through.
 */
public final class ActivityMovieDetailBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.actions_layout, 0);
        viewsWithIds.put(R.id.ad_layout, 1);
        viewsWithIds.put(R.id.ad_view_layout, 2);
        viewsWithIds.put(R.id.app_bar, 3);
        viewsWithIds.put(R.id.back_button, 4);
        viewsWithIds.put(R.id.background_image, 5);
        viewsWithIds.put(R.id.banner_ad_layout, 6);
        viewsWithIds.put(R.id.cast_recycler_view, 7);
        viewsWithIds.put(R.id.certification_container, 8);
        viewsWithIds.put(R.id.certification_icon, 9);
        viewsWithIds.put(R.id.certification_text, 10);
        viewsWithIds.put(R.id.content_layout, 11);
        viewsWithIds.put(R.id.details_container, 12);
        viewsWithIds.put(R.id.download_button, 13);
        viewsWithIds.put(R.id.download_icon, 14);
        viewsWithIds.put(R.id.extra_actions_layout, 15);
        viewsWithIds.put(R.id.favorite_button, 16);
        viewsWithIds.put(R.id.favorite_icon, 17);
        viewsWithIds.put(R.id.genre_text, 18);
        viewsWithIds.put(R.id.more_button, 19);
        viewsWithIds.put(R.id.no_related_found, 20);
        viewsWithIds.put(R.id.overview_text, 21);
        viewsWithIds.put(R.id.play_button, 22);
        viewsWithIds.put(R.id.poster_image, 23);
        viewsWithIds.put(R.id.premium_badge, 24);
        viewsWithIds.put(R.id.progress_bar, 25);
        viewsWithIds.put(R.id.rating_bar, 26);
        viewsWithIds.put(R.id.rating_text, 27);
        viewsWithIds.put(R.id.recycler_view, 28);
        viewsWithIds.put(R.id.related_recycler_view, 29);
        viewsWithIds.put(R.id.release_date_text, 30);
        viewsWithIds.put(R.id.report_button, 31);
        viewsWithIds.put(R.id.resume_button, 32);
        viewsWithIds.put(R.id.resume_label, 33);
        viewsWithIds.put(R.id.resume_layout, 34);
        viewsWithIds.put(R.id.resume_progress_bar, 35);
        viewsWithIds.put(R.id.resume_title, 36);
        viewsWithIds.put(R.id.review_button, 37);
        viewsWithIds.put(R.id.review_size, 38);
        viewsWithIds.put(R.id.reviews_layout, 39);
        viewsWithIds.put(R.id.root_layout, 40);
        viewsWithIds.put(R.id.scroll_view, 41);
        viewsWithIds.put(R.id.secondary_actions_layout, 42);
        viewsWithIds.put(R.id.share_button, 43);
        viewsWithIds.put(R.id.time_remaining, 44);
        viewsWithIds.put(R.id.title_text, 45);
        viewsWithIds.put(R.id.toolbar, 46);
        viewsWithIds.put(R.id.toolbar_title, 47);
        viewsWithIds.put(R.id.trailer_button, 48);
        viewsWithIds.put(R.id.view_count_text, 49);
        viewsWithIds.put(R.id.watchlist_icon, 50);
    }

    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final FrameLayout adLayout;
    @NonNull
    public final FrameLayout adViewLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final FrameLayout bannerAdLayout;
    @NonNull
    public final RecyclerView castRecyclerView;
    @NonNull
    public final LinearLayout certificationContainer;
    @NonNull
    public final ImageView certificationIcon;
    @NonNull
    public final TextView certificationText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout detailsContainer;
    @NonNull
    public final LinearLayout downloadButton;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final LinearLayout extraActionsLayout;
    @NonNull
    public final LinearLayout favoriteButton;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView moreButton;
    @NonNull
    public final LinearLayout noRelatedFound;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final Button playButton;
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
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView relatedRecyclerView;
    @NonNull
    public final TextView releaseDateText;
    @NonNull
    public final TextView reportButton;
    @NonNull
    public final Button resumeButton;
    @NonNull
    public final TextView resumeLabel;
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final TextView resumeTitle;
    @NonNull
    public final TextView reviewButton;
    @NonNull
    public final TextView reviewSize;
    @NonNull
    public final LinearLayout reviewsLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout secondaryActionsLayout;
    @NonNull
    public final TextView shareButton;
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView trailerButton;
    @NonNull
    public final TextView viewCountText;
    @NonNull
    public final ImageView watchlistIcon;
    /** The play button, under the name the resume row clicks through. */
    @NonNull
    public final View primaryButton;

    public ActivityMovieDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, viewsWithIds));
    }

    private ActivityMovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.actionsLayout = (LinearLayout) views[0];
        this.adLayout = (FrameLayout) views[1];
        this.adViewLayout = (FrameLayout) views[2];
        this.appBar = (AppBarLayout) views[3];
        this.backButton = (ImageView) views[4];
        this.backgroundImage = (ImageView) views[5];
        this.bannerAdLayout = (FrameLayout) views[6];
        this.castRecyclerView = (RecyclerView) views[7];
        this.certificationContainer = (LinearLayout) views[8];
        this.certificationIcon = (ImageView) views[9];
        this.certificationText = (TextView) views[10];
        this.contentLayout = (LinearLayout) views[11];
        this.detailsContainer = (FrameLayout) views[12];
        this.downloadButton = (LinearLayout) views[13];
        this.downloadIcon = (ImageView) views[14];
        this.extraActionsLayout = (LinearLayout) views[15];
        this.favoriteButton = (LinearLayout) views[16];
        this.favoriteIcon = (ImageView) views[17];
        this.genreText = (TextView) views[18];
        this.moreButton = (TextView) views[19];
        this.noRelatedFound = (LinearLayout) views[20];
        this.overviewText = (TextView) views[21];
        this.playButton = (Button) views[22];
        this.posterImage = (ImageView) views[23];
        this.premiumBadge = (TextView) views[24];
        this.progressBar = (ProgressBar) views[25];
        this.ratingBar = (RatingBar) views[26];
        this.ratingText = (TextView) views[27];
        this.recyclerView = (RecyclerView) views[28];
        this.relatedRecyclerView = (RecyclerView) views[29];
        this.releaseDateText = (TextView) views[30];
        this.reportButton = (TextView) views[31];
        this.resumeButton = (Button) views[32];
        this.resumeLabel = (TextView) views[33];
        this.resumeLayout = (LinearLayout) views[34];
        this.resumeProgressBar = (ProgressBar) views[35];
        this.resumeTitle = (TextView) views[36];
        this.reviewButton = (TextView) views[37];
        this.reviewSize = (TextView) views[38];
        this.reviewsLayout = (LinearLayout) views[39];
        this.rootLayout = (ConstraintLayout) views[40];
        this.scrollView = (NestedScrollView) views[41];
        this.secondaryActionsLayout = (LinearLayout) views[42];
        this.shareButton = (TextView) views[43];
        this.timeRemaining = (TextView) views[44];
        this.titleText = (TextView) views[45];
        this.toolbar = (Toolbar) views[46];
        this.toolbarTitle = (TextView) views[47];
        this.trailerButton = (TextView) views[48];
        this.viewCountText = (TextView) views[49];
        this.watchlistIcon = (ImageView) views[50];
        this.primaryButton = this.playButton;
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
