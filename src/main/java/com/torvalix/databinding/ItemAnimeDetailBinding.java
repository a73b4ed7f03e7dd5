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

import app.profiles.ProfileViewModel;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.torvalix.R;

/**
 * Binding of item_anime_detail, the anime details screen. It hands the screen and its handlers the
 * layout's views, found by id, and holds the toolbar's ProfileViewModel. The handlers name two views
 * twice: the favourite button is also the watchlist button. relatedRecyclerView holds the cast,
 * recyclerViewRelated the related titles.
 */
public final class ItemAnimeDetailBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_button, 0);
        viewsWithIds.put(R.id.ad_container, 1);
        viewsWithIds.put(R.id.ad_placeholder, 2);
        viewsWithIds.put(R.id.ads_layout, 3);
        viewsWithIds.put(R.id.back_button, 4);
        viewsWithIds.put(R.id.backdrop_image, 5);
        viewsWithIds.put(R.id.banner_layout, 6);
        viewsWithIds.put(R.id.certification_divider, 7);
        viewsWithIds.put(R.id.certification_layout, 8);
        viewsWithIds.put(R.id.certification_text, 9);
        viewsWithIds.put(R.id.comments_count, 10);
        viewsWithIds.put(R.id.comments_icon, 11);
        viewsWithIds.put(R.id.comments_layout, 12);
        viewsWithIds.put(R.id.content_layout, 13);
        viewsWithIds.put(R.id.details_layout, 14);
        viewsWithIds.put(R.id.download_button, 15);
        viewsWithIds.put(R.id.episodes_recycler_view, 16);
        viewsWithIds.put(R.id.favorite_button, 17);
        viewsWithIds.put(R.id.genre_text, 18);
        viewsWithIds.put(R.id.history_layout, 19);
        viewsWithIds.put(R.id.history_play_button, 20);
        viewsWithIds.put(R.id.history_title, 21);
        viewsWithIds.put(R.id.loader, 22);
        viewsWithIds.put(R.id.native_ad_container, 23);
        viewsWithIds.put(R.id.native_ad_layout, 24);
        viewsWithIds.put(R.id.play_button, 25);
        viewsWithIds.put(R.id.popup_anchor, 26);
        viewsWithIds.put(R.id.poster_image, 27);
        viewsWithIds.put(R.id.rating_bar, 28);
        viewsWithIds.put(R.id.rating_text, 29);
        viewsWithIds.put(R.id.related_recycler_view, 30);
        viewsWithIds.put(R.id.release_date_text, 31);
        viewsWithIds.put(R.id.report_button, 32);
        viewsWithIds.put(R.id.resume_layout, 33);
        viewsWithIds.put(R.id.resume_progress_bar, 34);
        viewsWithIds.put(R.id.scroll_view, 35);
        viewsWithIds.put(R.id.season_spinner, 36);
        viewsWithIds.put(R.id.seasons_text, 37);
        viewsWithIds.put(R.id.share_button, 38);
        viewsWithIds.put(R.id.text_no_related, 39);
        viewsWithIds.put(R.id.time_remaining, 40);
        viewsWithIds.put(R.id.title_text, 41);
        viewsWithIds.put(R.id.trailer_button, 42);
        viewsWithIds.put(R.id.views_text, 43);
        viewsWithIds.put(R.id.vote_average_text, 44);
        viewsWithIds.put(R.id.overview_text, 45);
        viewsWithIds.put(R.id.premium_badge, 46);
        viewsWithIds.put(R.id.app_bar, 47);
        viewsWithIds.put(R.id.toolbar, 48);
        viewsWithIds.put(R.id.toolbar_title, 49);
        viewsWithIds.put(R.id.related_titles_recycler, 50);
    }

    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View adPlaceholder;
    @NonNull
    public final LinearLayout adsLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final FrameLayout bannerLayout;
    @NonNull
    public final View certificationDivider;
    @NonNull
    public final LinearLayout certificationLayout;
    @NonNull
    public final TextView certificationText;
    @NonNull
    public final TextView commentsCount;
    @NonNull
    public final ImageView commentsIcon;
    @NonNull
    public final LinearLayout commentsLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final ImageView downloadButton;
    @NonNull
    public final RecyclerView episodesRecyclerView;
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final ImageView historyPlayButton;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final LinearLayout nativeAdLayout;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final View popupAnchor;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final RecyclerView relatedRecyclerView;
    @NonNull
    public final TextView releaseDateText;
    @NonNull
    public final ImageView reportButton;
    @NonNull
    public final LinearLayout resumeLayout;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SmartMaterialSpinner seasonSpinner;
    @NonNull
    public final TextView seasonsText;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView textNoRelated;
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView trailerButton;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final TextView voteAverageText;
    @NonNull
    public final TextView overviewText;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /** The same view as {@link #favoriteButton}, under the name other callers use. */
    @NonNull
    public final ImageView favoriteIcon;
    /** The related titles. */
    @NonNull
    public final RecyclerView recyclerViewRelated;
    /** The same view as {@link #favoriteButton}, under the name other callers use. */
    @NonNull
    public final ImageView watchlistButton;

    /** The toolbar state the screen sets right after inflating. */
    public ProfileViewModel profileViewModel;

    public ItemAnimeDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, viewsWithIds));
    }

    private ItemAnimeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.actionButton = (ImageView) views[0];
        this.adContainer = (FrameLayout) views[1];
        this.adPlaceholder = (View) views[2];
        this.adsLayout = (LinearLayout) views[3];
        this.backButton = (ImageView) views[4];
        this.backdropImage = (ImageView) views[5];
        this.bannerLayout = (FrameLayout) views[6];
        this.certificationDivider = (View) views[7];
        this.certificationLayout = (LinearLayout) views[8];
        this.certificationText = (TextView) views[9];
        this.commentsCount = (TextView) views[10];
        this.commentsIcon = (ImageView) views[11];
        this.commentsLayout = (LinearLayout) views[12];
        this.contentLayout = (LinearLayout) views[13];
        this.detailsLayout = (LinearLayout) views[14];
        this.downloadButton = (ImageView) views[15];
        this.episodesRecyclerView = (RecyclerView) views[16];
        this.favoriteButton = (ImageView) views[17];
        this.genreText = (TextView) views[18];
        this.historyLayout = (LinearLayout) views[19];
        this.historyPlayButton = (ImageView) views[20];
        this.historyTitle = (TextView) views[21];
        this.loader = (ProgressBar) views[22];
        this.nativeAdContainer = (FrameLayout) views[23];
        this.nativeAdLayout = (LinearLayout) views[24];
        this.playButton = (ImageView) views[25];
        this.popupAnchor = (View) views[26];
        this.posterImage = (ImageView) views[27];
        this.ratingBar = (RatingBar) views[28];
        this.ratingText = (TextView) views[29];
        this.relatedRecyclerView = (RecyclerView) views[30];
        this.releaseDateText = (TextView) views[31];
        this.reportButton = (ImageView) views[32];
        this.resumeLayout = (LinearLayout) views[33];
        this.resumeProgressBar = (ProgressBar) views[34];
        this.scrollView = (NestedScrollView) views[35];
        this.seasonSpinner = (SmartMaterialSpinner) views[36];
        this.seasonsText = (TextView) views[37];
        this.shareButton = (ImageView) views[38];
        this.textNoRelated = (TextView) views[39];
        this.timeRemaining = (TextView) views[40];
        this.titleText = (TextView) views[41];
        this.trailerButton = (ImageView) views[42];
        this.viewsText = (TextView) views[43];
        this.voteAverageText = (TextView) views[44];
        this.overviewText = (TextView) views[45];
        this.premiumBadge = (TextView) views[46];
        this.appBar = (AppBarLayout) views[47];
        this.toolbar = (Toolbar) views[48];
        this.toolbarTitle = (TextView) views[49];
        this.favoriteIcon = this.favoriteButton;
        this.recyclerViewRelated = (RecyclerView) views[50];
        this.watchlistButton = this.favoriteButton;
        setRootTag(root);
    }

    public void setProfileViewModel(ProfileViewModel profileViewModel) {
        this.profileViewModel = profileViewModel;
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
