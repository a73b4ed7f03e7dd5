package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of item_stream_detail, the live channel details screen. It binds no variables: it hands
 * the screen and its handlers the layout's views, found by id. favoriteButton starts playback and
 * favoriteIcon is the favourite toggle, two views.
 */
public final class StreamingDetailBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ad_container, 0);
        viewsWithIds.put(R.id.ad_view_container, 1);
        viewsWithIds.put(R.id.back_button, 2);
        viewsWithIds.put(R.id.banner_container, 3);
        viewsWithIds.put(R.id.content_layout, 4);
        viewsWithIds.put(R.id.favorite_button, 5);
        viewsWithIds.put(R.id.image_backdrop, 6);
        viewsWithIds.put(R.id.item_detail_container, 7);
        viewsWithIds.put(R.id.native_ad_container, 8);
        viewsWithIds.put(R.id.play_button, 9);
        viewsWithIds.put(R.id.premium_badge, 10);
        viewsWithIds.put(R.id.progress_bar, 11);
        viewsWithIds.put(R.id.report_button, 12);
        viewsWithIds.put(R.id.share_button, 13);
        viewsWithIds.put(R.id.text_genre, 14);
        viewsWithIds.put(R.id.text_overview, 15);
        viewsWithIds.put(R.id.text_title, 16);
        viewsWithIds.put(R.id.text_views, 17);
        viewsWithIds.put(R.id.toolbar, 18);
        viewsWithIds.put(R.id.related_recycler_view, 19);
        viewsWithIds.put(R.id.favorite_icon, 20);
    }

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final ImageView imageBackdrop;
    @NonNull
    public final LinearLayout itemDetailContainer;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView reportButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView textGenre;
    @NonNull
    public final TextView textOverview;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textViews;
    @NonNull
    public final Toolbar toolbar;
    /** The related channels. */
    @NonNull
    public final RecyclerView relatedRecyclerView;
    /** The channel's favourite state; a tap adds or removes the channel. */
    @NonNull
    public final ImageView favoriteIcon;

    public StreamingDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewsWithIds));
    }

    private StreamingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.adContainer = (FrameLayout) views[0];
        this.adViewContainer = (FrameLayout) views[1];
        this.backButton = (ImageView) views[2];
        this.bannerContainer = (FrameLayout) views[3];
        this.contentLayout = (LinearLayout) views[4];
        this.favoriteButton = (ImageView) views[5];
        this.imageBackdrop = (ImageView) views[6];
        this.itemDetailContainer = (LinearLayout) views[7];
        this.nativeAdContainer = (FrameLayout) views[8];
        this.playButton = (ImageView) views[9];
        this.premiumBadge = (TextView) views[10];
        this.progressBar = (ProgressBar) views[11];
        this.reportButton = (ImageView) views[12];
        this.shareButton = (ImageView) views[13];
        this.textGenre = (TextView) views[14];
        this.textOverview = (TextView) views[15];
        this.textTitle = (TextView) views[16];
        this.textViews = (TextView) views[17];
        this.toolbar = (Toolbar) views[18];
        this.relatedRecyclerView = (RecyclerView) views[19];
        this.favoriteIcon = (ImageView) views[20];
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
