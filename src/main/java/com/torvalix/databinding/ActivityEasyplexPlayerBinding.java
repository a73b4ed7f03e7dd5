package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.torvalix.R;

/**
 * Binding of activity_easyplex_player, the built-in player's layout. It binds no variables: it
 * only hands the player and its listeners the layout's views, found by id.
 */
public final class ActivityEasyplexPlayerBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_button, 0);
        viewsWithIds.put(R.id.channels_layout, 1);
        viewsWithIds.put(R.id.episodes_layout, 2);
        viewsWithIds.put(R.id.episodes_recycler, 3);
        viewsWithIds.put(R.id.error_layout, 4);
        viewsWithIds.put(R.id.genre_spinner, 5);
        viewsWithIds.put(R.id.genre_title, 6);
        viewsWithIds.put(R.id.info_layout, 7);
        viewsWithIds.put(R.id.loader_view, 8);
        viewsWithIds.put(R.id.media_recycler_view, 9);
        viewsWithIds.put(R.id.movies_list_container, 10);
        viewsWithIds.put(R.id.player_controls, 11);
        viewsWithIds.put(R.id.player_header, 12);
        viewsWithIds.put(R.id.player_overlay, 13);
        viewsWithIds.put(R.id.player_view, 14);
        viewsWithIds.put(R.id.retry_button, 15);
        viewsWithIds.put(R.id.season_name, 16);
        viewsWithIds.put(R.id.seasons_spinner, 17);
        viewsWithIds.put(R.id.subtitle_recycler_view, 18);
        viewsWithIds.put(R.id.text_view_year, 19);
        viewsWithIds.put(R.id.up_next_backdrop, 20);
        viewsWithIds.put(R.id.up_next_backdrop_card, 21);
        viewsWithIds.put(R.id.up_next_close, 22);
        viewsWithIds.put(R.id.up_next_countdown, 23);
        viewsWithIds.put(R.id.up_next_image, 24);
        viewsWithIds.put(R.id.up_next_image_card, 25);
        viewsWithIds.put(R.id.up_next_layout, 26);
        viewsWithIds.put(R.id.up_next_overview, 27);
        viewsWithIds.put(R.id.up_next_rating, 28);
        viewsWithIds.put(R.id.up_next_rating_text, 29);
        viewsWithIds.put(R.id.up_next_season, 30);
        viewsWithIds.put(R.id.up_next_title, 31);
        viewsWithIds.put(R.id.server_button, 32);
        viewsWithIds.put(R.id.subtitle_button, 33);
        viewsWithIds.put(R.id.aspect_button, 34);
        viewsWithIds.put(R.id.episodes_button, 35);
    }

    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final LinearLayout channelsLayout;
    @NonNull
    public final LinearLayout episodesLayout;
    @NonNull
    public final RecyclerView episodesRecycler;
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final SmartMaterialSpinner genreSpinner;
    @NonNull
    public final TextView genreTitle;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ProgressBar loaderView;
    @NonNull
    public final RecyclerView mediaRecyclerView;
    @NonNull
    public final LinearLayout moviesListContainer;
    @NonNull
    public final LinearLayout playerControls;
    @NonNull
    public final LinearLayout playerHeader;
    @NonNull
    public final FrameLayout playerOverlay;
    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final ImageButton retryButton;
    @NonNull
    public final TextView seasonName;
    @NonNull
    public final SmartMaterialSpinner seasonsSpinner;
    @NonNull
    public final RecyclerView subtitleRecyclerView;
    @NonNull
    public final TextView textViewYear;
    @NonNull
    public final ImageView upNextBackdrop;
    @NonNull
    public final CardView upNextBackdropCard;
    @NonNull
    public final ImageButton upNextClose;
    @NonNull
    public final TextView upNextCountdown;
    @NonNull
    public final ImageView upNextImage;
    @NonNull
    public final CardView upNextImageCard;
    @NonNull
    public final FrameLayout upNextLayout;
    @NonNull
    public final TextView upNextOverview;
    @NonNull
    public final RatingBar upNextRating;
    @NonNull
    public final TextView upNextRatingText;
    @NonNull
    public final TextView upNextSeason;
    @NonNull
    public final TextView upNextTitle;
    /** Opens the title's server list (in the header). */
    @NonNull
    public final TextView serverButton;
    /** Opens the title's subtitle list (in the header). */
    @NonNull
    public final TextView subtitleButton;
    /** Steps the player through its aspect modes (in the header). */
    @NonNull
    public final TextView aspectButton;
    /** Opens the seasons and episodes of the series or anime playing (in the header). */
    @NonNull
    public final TextView episodesButton;

    public ActivityEasyplexPlayerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, viewsWithIds));
    }

    private ActivityEasyplexPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.actionButton = (ImageButton) views[0];
        this.channelsLayout = (LinearLayout) views[1];
        this.episodesLayout = (LinearLayout) views[2];
        this.episodesRecycler = (RecyclerView) views[3];
        this.errorLayout = (LinearLayout) views[4];
        this.genreSpinner = (SmartMaterialSpinner) views[5];
        this.genreTitle = (TextView) views[6];
        this.infoLayout = (LinearLayout) views[7];
        this.loaderView = (ProgressBar) views[8];
        this.mediaRecyclerView = (RecyclerView) views[9];
        this.moviesListContainer = (LinearLayout) views[10];
        this.playerControls = (LinearLayout) views[11];
        this.playerHeader = (LinearLayout) views[12];
        this.playerOverlay = (FrameLayout) views[13];
        this.playerView = (StyledPlayerView) views[14];
        this.retryButton = (ImageButton) views[15];
        this.seasonName = (TextView) views[16];
        this.seasonsSpinner = (SmartMaterialSpinner) views[17];
        this.subtitleRecyclerView = (RecyclerView) views[18];
        this.textViewYear = (TextView) views[19];
        this.upNextBackdrop = (ImageView) views[20];
        this.upNextBackdropCard = (CardView) views[21];
        this.upNextClose = (ImageButton) views[22];
        this.upNextCountdown = (TextView) views[23];
        this.upNextImage = (ImageView) views[24];
        this.upNextImageCard = (CardView) views[25];
        this.upNextLayout = (FrameLayout) views[26];
        this.upNextOverview = (TextView) views[27];
        this.upNextRating = (RatingBar) views[28];
        this.upNextRatingText = (TextView) views[29];
        this.upNextSeason = (TextView) views[30];
        this.upNextTitle = (TextView) views[31];
        this.serverButton = (TextView) views[32];
        this.subtitleButton = (TextView) views[33];
        this.aspectButton = (TextView) views[34];
        this.episodesButton = (TextView) views[35];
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
