package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding of fragment_home, the home tab: the featured slider, every content row with its
 * title block, the genre, network and language rows built at run time, and the toolbar. It binds
 * no variables: it hands HomeFragment2 and its handlers the views, found by id.
 */
public final class FragmentHomeBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.all_recycler_view, 0);
        viewsWithIds.put(R.id.anime_layout, 1);
        viewsWithIds.put(R.id.anime_recycler_view, 2);
        viewsWithIds.put(R.id.banner_recycler_view, 3);
        viewsWithIds.put(R.id.cast_layout, 4);
        viewsWithIds.put(R.id.cast_recycler_view, 5);
        viewsWithIds.put(R.id.circle_indicator, 6);
        viewsWithIds.put(R.id.collections_layout, 7);
        viewsWithIds.put(R.id.comments_recycler_view, 8);
        viewsWithIds.put(R.id.content_layout, 9);
        viewsWithIds.put(R.id.drama_layout, 10);
        viewsWithIds.put(R.id.drama_recycler_view, 11);
        viewsWithIds.put(R.id.genre_rows_container, 12);
        viewsWithIds.put(R.id.language_rows_container, 13);
        viewsWithIds.put(R.id.languages_layout, 14);
        viewsWithIds.put(R.id.languages_recycler_view, 15);
        viewsWithIds.put(R.id.latest_anime_layout, 16);
        viewsWithIds.put(R.id.latest_anime_recycler_view, 17);
        viewsWithIds.put(R.id.native_ad_container, 18);
        viewsWithIds.put(R.id.native_ad_layout, 19);
        viewsWithIds.put(R.id.network_rows_container, 20);
        viewsWithIds.put(R.id.networks_layout, 21);
        viewsWithIds.put(R.id.networks_recycler_view, 22);
        viewsWithIds.put(R.id.pinned_layout, 23);
        viewsWithIds.put(R.id.pinned_recycler_view, 24);
        viewsWithIds.put(R.id.popular_recycler_view, 25);
        viewsWithIds.put(R.id.popular_series_recycler_view, 26);
        viewsWithIds.put(R.id.progress_layout, 27);
        viewsWithIds.put(R.id.recents_recycler_view, 28);
        viewsWithIds.put(R.id.recommended_recycler_view, 29);
        viewsWithIds.put(R.id.row_twenty_four_container, 30);
        viewsWithIds.put(R.id.streaming_list_layout, 31);
        viewsWithIds.put(R.id.streaming_list_recycler_view, 32);
        viewsWithIds.put(R.id.streaming_recycler_view, 33);
        viewsWithIds.put(R.id.this_week_layout, 34);
        viewsWithIds.put(R.id.this_week_recycler_view, 35);
        viewsWithIds.put(R.id.trending_recycler_view, 36);
        viewsWithIds.put(R.id.upcoming_layout, 37);
        viewsWithIds.put(R.id.upcoming_recycler_view, 38);
        viewsWithIds.put(R.id.videos_recycler_view, 39);
        viewsWithIds.put(R.id.continue_watching_layout, 40);
        viewsWithIds.put(R.id.continue_watching_recycler_view, 41);
    }

    @NonNull
    public final RecyclerView allRecyclerView;
    @NonNull
    public final LinearLayout animeLayout;
    @NonNull
    public final RecyclerView animeRecyclerView;
    @NonNull
    public final RecyclerView bannerRecyclerView;
    @NonNull
    public final LinearLayout castLayout;
    @NonNull
    public final RecyclerView castRecyclerView;
    @NonNull
    public final CircleIndicator2 circleIndicator;
    @NonNull
    public final LinearLayout collectionsLayout;
    @NonNull
    public final RecyclerView commentsRecyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout dramaLayout;
    @NonNull
    public final RecyclerView dramaRecyclerView;
    @NonNull
    public final LinearLayout genreRowsContainer;
    @NonNull
    public final LinearLayout languageRowsContainer;
    @NonNull
    public final LinearLayout languagesLayout;
    @NonNull
    public final RecyclerView languagesRecyclerView;
    @NonNull
    public final LinearLayout latestAnimeLayout;
    @NonNull
    public final RecyclerView latestAnimeRecyclerView;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final LinearLayout nativeAdLayout;
    @NonNull
    public final LinearLayout networkRowsContainer;
    @NonNull
    public final LinearLayout networksLayout;
    @NonNull
    public final RecyclerView networksRecyclerView;
    @NonNull
    public final LinearLayout pinnedLayout;
    @NonNull
    public final RecyclerView pinnedRecyclerView;
    @NonNull
    public final RecyclerView popularRecyclerView;
    @NonNull
    public final RecyclerView popularSeriesRecyclerView;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final RecyclerView recentsRecyclerView;
    @NonNull
    public final RecyclerView recommendedRecyclerView;
    @NonNull
    public final RecyclerView rowTwentyFourContainer;
    @NonNull
    public final LinearLayout streamingListLayout;
    @NonNull
    public final RecyclerView streamingListRecyclerView;
    @NonNull
    public final RecyclerView streamingRecyclerView;
    @NonNull
    public final LinearLayout thisWeekLayout;
    @NonNull
    public final RecyclerView thisWeekRecyclerView;
    @NonNull
    public final RecyclerView trendingRecyclerView;
    @NonNull
    public final LinearLayout upcomingLayout;
    @NonNull
    public final RecyclerView upcomingRecyclerView;
    @NonNull
    public final RecyclerView videosRecyclerView;
    @NonNull
    public final HomeToolbarBinding toolbarLayout;
    @NonNull
    public final LinearLayout continueWatchingLayout;
    @NonNull
    public final RecyclerView continueWatchingRecyclerView;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, viewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.allRecyclerView = (RecyclerView) views[0];
        this.animeLayout = (LinearLayout) views[1];
        this.animeRecyclerView = (RecyclerView) views[2];
        this.bannerRecyclerView = (RecyclerView) views[3];
        this.castLayout = (LinearLayout) views[4];
        this.castRecyclerView = (RecyclerView) views[5];
        this.circleIndicator = (CircleIndicator2) views[6];
        this.collectionsLayout = (LinearLayout) views[7];
        this.commentsRecyclerView = (RecyclerView) views[8];
        this.contentLayout = (LinearLayout) views[9];
        this.dramaLayout = (LinearLayout) views[10];
        this.dramaRecyclerView = (RecyclerView) views[11];
        this.genreRowsContainer = (LinearLayout) views[12];
        this.languageRowsContainer = (LinearLayout) views[13];
        this.languagesLayout = (LinearLayout) views[14];
        this.languagesRecyclerView = (RecyclerView) views[15];
        this.latestAnimeLayout = (LinearLayout) views[16];
        this.latestAnimeRecyclerView = (RecyclerView) views[17];
        this.nativeAdContainer = (FrameLayout) views[18];
        this.nativeAdLayout = (LinearLayout) views[19];
        this.networkRowsContainer = (LinearLayout) views[20];
        this.networksLayout = (LinearLayout) views[21];
        this.networksRecyclerView = (RecyclerView) views[22];
        this.pinnedLayout = (LinearLayout) views[23];
        this.pinnedRecyclerView = (RecyclerView) views[24];
        this.popularRecyclerView = (RecyclerView) views[25];
        this.popularSeriesRecyclerView = (RecyclerView) views[26];
        this.progressLayout = (LinearLayout) views[27];
        this.recentsRecyclerView = (RecyclerView) views[28];
        this.recommendedRecyclerView = (RecyclerView) views[29];
        this.rowTwentyFourContainer = (RecyclerView) views[30];
        this.streamingListLayout = (LinearLayout) views[31];
        this.streamingListRecyclerView = (RecyclerView) views[32];
        this.streamingRecyclerView = (RecyclerView) views[33];
        this.thisWeekLayout = (LinearLayout) views[34];
        this.thisWeekRecyclerView = (RecyclerView) views[35];
        this.trendingRecyclerView = (RecyclerView) views[36];
        this.upcomingLayout = (LinearLayout) views[37];
        this.upcomingRecyclerView = (RecyclerView) views[38];
        this.videosRecyclerView = (RecyclerView) views[39];
        this.continueWatchingLayout = (LinearLayout) views[40];
        this.continueWatchingRecyclerView = (RecyclerView) views[41];
        this.toolbarLayout = new HomeToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar_layout));
        setRootTag(root);
    }

    /** Inflates fragment_home and binds it. */
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, parent, attachToParent, null);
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
