/*
 * Binds the home screen layout, with its drawer, home sections and an included toolbar binding, to
 * the view fields of MainDrawerBinding. The static block builds two shared tables once per class:
 * one describes the include, the other maps resource ids to binding slots. The views themselves
 * reach the superclass through the constructor. This class writes no view values itself, so its
 * dirty flags only track a full invalidation and changes the toolbar binding reports. Binding
 * passes, pending checks, invalidations and lifecycle changes are all handed on to that toolbar
 * binding as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.torvalix.R;

import app.profiles.ProfileViewModel;
import me.relex.circleindicator.CircleIndicator2;

/**
 * includedToolbar is not declared here, so it comes from MainDrawerBinding or above, and every
 * override below forwards to it.
 */
public final class HomeBinding extends MainDrawerBinding {
    /**
     * Describes the one include in this layout; it is built once in the static block and shared by
     * every instance.
     */
    @Nullable
    public static final IncludedLayouts includedIds;
    /**
     * Maps a view's resource id to its slot in the binding's view array; for example,
     * R.id.nav_view sits at slot 96.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending-rebind bits, read and written only under synchronized(this): the value 1 is set when
     * the toolbar binding reports a change, and 4 is set by invalidateAll. Zero means none of this
     * binding's own work is waiting.
     */
    public long mDirtyFlags;

    /**
     * Passes each view straight to MainDrawerBinding in the order it arrives. Many arguments share
     * a type, so a reordered call would still compile but would bind the wrong view. The toolbar
     * binding is the only argument passed without a cast.
     */
    public HomeBinding(DataBindingComponent bindingComponent, View root, LinearLayout activity, LinearLayout bottomPlayerLayout, AppBarLayout bottomSheet, FrameLayout closeMediaEnded, LinearLayout closePlans, LinearLayout closeStatus, LinearLayout filtersLayout, ImageView menuOptions, LinearLayout newThisWeekAll, TextView networksTitle, ImageView logo, DrawerLayout drawerLayout, LinearLayout linearContent, FrameLayout miniProgress, FrameLayout miniProgressBottom, CircleIndicator2 circleIndicator, LinearLayout viewMiniFullScreen, LinearLayout movieTitle, LinearLayout tvMoviesAll, LinearLayout newReleasesAll, LinearLayout latestMoviesStreaming, LinearLayout seriesPopularAll, LinearLayout myListAll, LinearLayout latestSeriesAll, LinearLayout newThisWeekTongo, LinearLayout topTongoAll, LinearLayout viewFlipPlayer, LinearLayout movieDetailsContainer, LinearLayout linearSection, TextView my_list, FrameLayout customBanner, LinearLayout logoContainer, LinearLayout mainContentContainer, NavigationView navView, LinearLayout playerViewBottom, LinearLayout splashscreen, LinearLayout upcomingContainer, TextView overviewText, LinearLayout seekTimeContainer, LinearLayout topTongoStreaming, ProgressBar onFlipProgress, LinearLayout latestNetworkStreaming, Button restartApp, LinearLayout movieContent, LinearLayout playerView, LinearLayout viewPlans, RecyclerView recyclerViewPlans, LinearLayout searchContainer, LinearLayout newThisWeekStreaming, RecyclerView rvAnimesEpisodes, LinearLayout newReleasesStreaming, LinearLayout topTvShows, LinearLayout layoutEpisodes, LinearLayout newThisWeekContainer, LinearLayout animesEpisodesLatest, LinearLayout spinnerArrowSeries, LinearLayout popularTongoShows, LinearLayout upcomingStreaming, LinearLayout spinnerArrowSeriesLatest, LinearLayout animesVideo, LinearLayout latestLive, LinearLayout animesEpisodes, LinearLayout layoutMantenanceMode, LinearLayout episodesVideo, LinearLayout seasonsContainer, LinearLayout popularLinear, LinearLayout trendingLinear, LinearLayout recommendedLinear, NestedScrollView scrollView, LinearLayout rvTvLinear, SwipeRefreshLayout swipeContainer, LinearLayout linearTvShows, MediaToolbarBinding toolbar, LinearLayout top20, LinearLayout hasNewEpisodes, FrameLayout miniPlay, FrameLayout main) {
        super(bindingComponent, root, (LinearLayout) activity, (LinearLayout) bottomPlayerLayout, (AppBarLayout) bottomSheet, (FrameLayout) closeMediaEnded, (LinearLayout) closePlans, (LinearLayout) closeStatus, (LinearLayout) filtersLayout, (ImageView) menuOptions, (LinearLayout) newThisWeekAll, (TextView) networksTitle, (ImageView) logo, (DrawerLayout) drawerLayout, (LinearLayout) linearContent, (FrameLayout) miniProgress, (FrameLayout) miniProgressBottom, (CircleIndicator2) circleIndicator, (LinearLayout) viewMiniFullScreen, (LinearLayout) movieTitle, (LinearLayout) tvMoviesAll, (LinearLayout) newReleasesAll, (LinearLayout) latestMoviesStreaming, (LinearLayout) seriesPopularAll, (LinearLayout) myListAll, (LinearLayout) latestSeriesAll, (LinearLayout) newThisWeekTongo, (LinearLayout) topTongoAll, (LinearLayout) viewFlipPlayer, (LinearLayout) movieDetailsContainer, (LinearLayout) linearSection, (TextView) my_list, (FrameLayout) customBanner, (LinearLayout) logoContainer, (LinearLayout) mainContentContainer, (NavigationView) navView, (LinearLayout) playerViewBottom, (LinearLayout) splashscreen, (LinearLayout) upcomingContainer, (TextView) overviewText, (LinearLayout) seekTimeContainer, (LinearLayout) topTongoStreaming, (ProgressBar) onFlipProgress, (LinearLayout) latestNetworkStreaming, (Button) restartApp, (LinearLayout) movieContent, (LinearLayout) playerView, (LinearLayout) viewPlans, (RecyclerView) recyclerViewPlans, (LinearLayout) searchContainer, (LinearLayout) newThisWeekStreaming, (RecyclerView) rvAnimesEpisodes, (LinearLayout) newReleasesStreaming, (LinearLayout) topTvShows, (LinearLayout) layoutEpisodes, (LinearLayout) newThisWeekContainer, (LinearLayout) animesEpisodesLatest, (LinearLayout) spinnerArrowSeries, (LinearLayout) popularTongoShows, (LinearLayout) upcomingStreaming, (LinearLayout) spinnerArrowSeriesLatest, (LinearLayout) animesVideo, (LinearLayout) latestLive, (LinearLayout) animesEpisodes, (LinearLayout) layoutMantenanceMode, (LinearLayout) episodesVideo, (LinearLayout) seasonsContainer, (LinearLayout) popularLinear, (LinearLayout) trendingLinear, (LinearLayout) recommendedLinear, (NestedScrollView) scrollView, (LinearLayout) rvTvLinear, (SwipeRefreshLayout) swipeContainer, (LinearLayout) linearTvShows, toolbar, (LinearLayout) top20, (LinearLayout) hasNewEpisodes, (FrameLayout) miniPlay, (FrameLayout) main);
    }

    static {
        // Created in the static initializer, so the table exists once per class before any
        // instance is built.
        IncludedLayouts includes = new IncludedLayouts(97);
        includedIds = includes;
        // The arguments pair slot indices 1 and 2 with the main_toolbar layout and its name; the
        // id table below starts at slot 3, so the two numberings do not overlap.
        includes.a(1, new int[]{2}, new int[]{R.layout.main_toolbar}, new String[]{"main_toolbar"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each entry maps a resource id to a slot index. The indices run from 3 through 96 with
        // each used once, because a repeated index would make two ids compete for one slot.
        sparseIntArray.put(R.id.fragment_container, 3);
        sparseIntArray.put(R.id.constraintLayout, 4);
        sparseIntArray.put(R.id.main_content, 5);
        sparseIntArray.put(R.id.swipe_container, 6);
        sparseIntArray.put(R.id.scrollView, 7);
        sparseIntArray.put(R.id.rv_featured, 8);
        sparseIntArray.put(R.id.viewPager, 9);
        sparseIntArray.put(R.id.indicator, 10);
        sparseIntArray.put(R.id.customBanner, 11);
        sparseIntArray.put(R.id.nativeAdsSpace, 12);
        sparseIntArray.put(R.id.image_ads, 13);
        sparseIntArray.put(R.id.view_ad_text, 14);
        sparseIntArray.put(R.id.maxNativeAds, 15);
        sparseIntArray.put(R.id.fl_adplaceholder, 16);
        sparseIntArray.put(R.id.linear_watch, 17);
        sparseIntArray.put(R.id.coutinueWatchingTitle, 18);
        sparseIntArray.put(R.id.clearHistory, 19);
        sparseIntArray.put(R.id.rv_countinue_watching, 20);
        sparseIntArray.put(R.id.linear_languages, 21);
        sparseIntArray.put(R.id.langs_all, 22);
        sparseIntArray.put(R.id.rv_languages, 23);
        sparseIntArray.put(R.id.linear_networks, 24);
        sparseIntArray.put(R.id.genres, 25);
        sparseIntArray.put(R.id.networks_all, 26);
        sparseIntArray.put(R.id.rv_networks, 27);
        sparseIntArray.put(R.id.linear_collections, 28);
        sparseIntArray.put(R.id.collections_all, 29);
        sparseIntArray.put(R.id.rv_collections, 30);
        sparseIntArray.put(R.id.linear_pinned, 31);
        sparseIntArray.put(R.id.pinned, 32);
        sparseIntArray.put(R.id.pinned_all, 33);
        sparseIntArray.put(R.id.rv_pinned, 34);
        sparseIntArray.put(R.id.linear_popular_casters, 35);
        sparseIntArray.put(R.id.popular_casters, 36);
        sparseIntArray.put(R.id.casters_all, 37);
        sparseIntArray.put(R.id.rv_popular_casters, 38);
        sparseIntArray.put(R.id.linear_upcoming, 39);
        sparseIntArray.put(R.id.rv_upcoming, 40);
        sparseIntArray.put(R.id.linear_latest_channels, 41);
        sparseIntArray.put(R.id.sreaming_all, 42);
        sparseIntArray.put(R.id.rv_latest_streaming, 43);
        sparseIntArray.put(R.id.rv_homecontent, 44);
        sparseIntArray.put(R.id.rv_homecontent_network, 45);
        sparseIntArray.put(R.id.rv_homecontent_langs, 46);
        sparseIntArray.put(R.id.rv_tv_movies_linear, 47);
        sparseIntArray.put(R.id.top20_all, 48);
        sparseIntArray.put(R.id.rv_tv_movies, 49);
        sparseIntArray.put(R.id.rv_recommended_linear, 50);
        sparseIntArray.put(R.id.recommended_all, 51);
        sparseIntArray.put(R.id.rv_recommended, 52);
        sparseIntArray.put(R.id.rv_trending_linear, 53);
        sparseIntArray.put(R.id.trending_all, 54);
        sparseIntArray.put(R.id.rv_trending, 55);
        sparseIntArray.put(R.id.choosedLinear, 56);
        sparseIntArray.put(R.id.choosed_all, 57);
        sparseIntArray.put(R.id.choosed, 58);
        sparseIntArray.put(R.id.rv_series_popular_linear, 59);
        sparseIntArray.put(R.id.popular_series_all, 60);
        sparseIntArray.put(R.id.rv_series_popular, 61);
        sparseIntArray.put(R.id.rv_latest_linear, 62);
        sparseIntArray.put(R.id.new_releases_all, 63);
        sparseIntArray.put(R.id.rv_latest, 64);
        sparseIntArray.put(R.id.rv_movies_recents_linear, 65);
        sparseIntArray.put(R.id.latest_movies_all, 66);
        sparseIntArray.put(R.id.rv_movies_recents, 67);
        sparseIntArray.put(R.id.rv_series_recents_linear, 68);
        sparseIntArray.put(R.id.latest_series_all, 69);
        sparseIntArray.put(R.id.rv_series_recents, 70);
        sparseIntArray.put(R.id.newthisweek_linear, 71);
        sparseIntArray.put(R.id.this_week_all, 72);
        sparseIntArray.put(R.id.rv_newthisweek, 73);
        sparseIntArray.put(R.id.rv_animes_linear, 74);
        sparseIntArray.put(R.id.animes_all, 75);
        sparseIntArray.put(R.id.rv_animes, 76);
        sparseIntArray.put(R.id.linear_episodes_channels, 77);
        sparseIntArray.put(R.id.episodes_all, 78);
        sparseIntArray.put(R.id.rv_episodes_latest, 79);
        sparseIntArray.put(R.id.linear_episodes_animes, 80);
        sparseIntArray.put(R.id.animes_episodes_all, 81);
        sparseIntArray.put(R.id.rv_episodes_latest_animes, 82);
        sparseIntArray.put(R.id.popular_linear, 83);
        sparseIntArray.put(R.id.most_popular_all, 84);
        sparseIntArray.put(R.id.rv_popular, 85);
        sparseIntArray.put(R.id.bottom_sheet, 86);
        sparseIntArray.put(R.id.progress_bar, 87);
        sparseIntArray.put(R.id.view_mantenance_mode, 88);
        sparseIntArray.put(R.id.movie_image, 89);
        sparseIntArray.put(R.id.mantenance_mode_message, 90);
        sparseIntArray.put(R.id.restartApp, 91);
        sparseIntArray.put(R.id.close_status, 92);
        sparseIntArray.put(R.id.view_plans, 93);
        sparseIntArray.put(R.id.recycler_view_plans, 94);
        sparseIntArray.put(R.id.close_plans, 95);
        sparseIntArray.put(R.id.nav_view, 96);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((MediaToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts: it ORs in bit 1 and returns true, so flags of 4, for example, become
     * 5. Any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeIncludedToolbar(MediaToolbarBinding object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 != variableId) {
            return false;
        }
        ProfileViewModel viewModel = (ProfileViewModel) variable;
        return true;
    }
}
