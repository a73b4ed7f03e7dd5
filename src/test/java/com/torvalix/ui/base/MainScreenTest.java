package com.torvalix.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.MainScreenBase;
import app.home.HomeFragment2;
import app.media.MediaInfoFactory;
import com.torvalix.ui.settings.SettingsActivityTest;

/**
 * The main screen as the splash opens it: the home tab fills its rows from the server and a tap
 * on a title opens its details screen, a tap on a network lists its titles in a grid, a row's
 * "see all" lists the row's titles in the same grid; the tab bar
 * and the drawer switch the tab's screen, and a signed-in user comes back to the home tab.
 */
public class MainScreenTest extends MainScreenBase {
    @Test
    public void homeRowsFillAndATapOpensTheTitle() throws Exception {
        BaseActivity main = openMain();
        HomeFragment2 home = (HomeFragment2) current(main);
        RecyclerView all = home.binding.allRecyclerView;
        assertTrue(settle(() -> all.getChildCount() > 0));
        assertTrue(text(main).contains("The Quiet Harbour"));
        assertTrue(home.binding.bannerRecyclerView.getChildCount() > 0);  // the featured slides
        assertEquals(home.adapter.getItemCount(), home.binding.circleIndicator.getChildCount());  // a dot a slide
        // The slide's poster is the server's image, decoded by Glide.
        ImageView poster = home.binding.bannerRecyclerView.getChildAt(0).findViewById(R.id.image);
        assertTrue(settle(() -> poster.getDrawable() != null));
        assertTrue(home.binding.videosRecyclerView.getChildCount() > 0);

        all.getChildAt(0).performClick();
        Intent details = nextStarted(main);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", ((Media) details.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aTapOnASerieAnAnimeOrALiveChannelOpensItsDetails() throws Exception {
        BaseActivity main = openMain();
        HomeFragment2 home = (HomeFragment2) current(main);
        assertOpens(main, home.binding.popularSeriesRecyclerView, SerieDetailsActivity.class, "6");
        assertOpens(main, home.binding.animeRecyclerView, AnimeDetailsActivity.class, "8");
        assertOpens(main, home.binding.streamingRecyclerView, StreamingetailsActivity.class, "10");
    }

    private static void assertOpens(BaseActivity main, RecyclerView row, Class<?> screen, String id) throws Exception {
        assertTrue(settle(() -> row.getChildCount() > 0));
        row.getChildAt(0).performClick();
        Intent details = nextStarted(main);
        assertEquals(screen.getName(), details.getComponent().getClassName());
        assertEquals(id, ((Media) details.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aLatestAnimeEpisodeAsksForItsLinksAndPlays() throws Exception {
        BaseActivity main = openMain();
        HomeFragment2 home = (HomeFragment2) current(main);
        RecyclerView latest = home.binding.latestAnimeRecyclerView;
        assertTrue(settle(() -> latest.getChildCount() > 0));
        assertTrue(text(main).contains("Updraft"));

        latest.getChildAt(0).performClick();
        Intent player = nextStarted(main);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaInfoFactory playing = (MediaInfoFactory) player.getSerializableExtra("easyplex_media_key");
        assertTrue(playing.videoUrl.endsWith("sample.wav"));
    }

    @Test
    public void tabsAndDrawerSwitchScreens() throws Exception {
        BaseActivity main = openMain();
        main.findViewById(R.id.navigation_browse).performClick();
        assertEquals("app.browse.BrowseFragment", current(main).getClass().getName());
        main.findViewById(R.id.navigation_upcoming).performClick();
        assertEquals("app.upcoming.UpcomingFragment", current(main).getClass().getName());

        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_search, 0);
        assertEquals("com.torvalix.ui.search.DiscoverFragment", current(main).getClass().getName());
    }

    @Test
    public void theSeeAllButtonsOpenTheirRowsLists() throws Exception {
        BaseActivity main = openMain();
        main.findViewById(R.id.this_week_all).performClick();
        RecyclerView week = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        assertTrue(settle(() -> week.getChildCount() > 0));
        assertEquals("Glass Mountain", ((TextView) week.getChildAt(0).findViewById(R.id.movietitle)).getText().toString());
        main.findViewById(R.id.popular_series_all).performClick();
        Dialog series = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.popular_series), ((TextView) series.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView list = series.findViewById(R.id.rv_movies_genres);
        assertTrue(settle(() -> list.getChildCount() == 2));  // the two series, the best-rated first
        list.getChildAt(0).findViewById(R.id.rootLayout).performClick();
        Intent opened = nextStarted(main);
        assertEquals(SerieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("6", ((Media) opened.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aNetworkListsItsTitlesInAGrid() throws Exception {
        BaseActivity main = openMain();
        HomeFragment2 home = (HomeFragment2) current(main);
        RecyclerView networks = home.binding.networksRecyclerView;
        assertTrue(settle(() -> networks.getChildCount() > 0));
        networks.getChildAt(0).performClick();
        Dialog grid = ShadowDialog.getLatestDialog();
        RecyclerView list = grid.findViewById(R.id.rv_movies_genres);
        assertTrue(settle(() -> list.getAdapter() == home.layoutHelper && home.layoutHelper.getItemCount() > 0));
    }

    @Test
    public void aSignedInUserComesBackToTheHomeTab() throws Exception {
        SettingsActivityTest.signIn();
        BaseActivity main = openMain();
        main.findViewById(R.id.navigation_browse).performClick();
        main.findViewById(R.id.navigation_home).performClick();
        HomeFragment2 home = (HomeFragment2) current(main);
        // The drawer's header, bound again, hides its sign-in button once the account has loaded.
        assertTrue(settle(() -> home.drawerHeaderBinding.loginButton.getVisibility() == View.GONE));
    }

    @Test
    public void aFeaturedSlideIsAddedToTheWatchlistAndRemovedAgain() throws Exception {
        SettingsActivityTest.signIn();
        BaseActivity main = openMain();
        RecyclerView slides = ((HomeFragment2) current(main)).binding.bannerRecyclerView;
        assertTrue(settle(() -> slides.getChildCount() > 0));
        View toggle = slides.getChildAt(0).findViewById(R.id.favoriteIcon);
        toggle.performClick();
        assertTrue(settle(() -> main.getString(R.string.added_watchlist).equals(ShadowToast.getTextOfLatestToast())));
        toggle.performClick();
        assertTrue(settle(() -> main.getString(R.string.remove_watch_list).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void eachSlidesToggleFollowsItsOwnWatchlistState() throws Exception {
        SettingsActivityTest.signIn();
        BaseActivity main = openMain();
        RecyclerView slides = ((HomeFragment2) current(main)).binding.bannerRecyclerView;
        assertTrue(settle(() -> slides.getChildCount() > 0));
        View first = slides.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favoriteIcon);
        slides.scrollToPosition(1);
        assertTrue(settle(() -> slides.findViewHolderForAdapterPosition(1) != null));
        View second = slides.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favoriteIcon);
        for (View toggle : new View[] {first, second, first}) {
            int shown = ShadowToast.shownToastCount();
            toggle.performClick();
            assertTrue(settle(() -> ShadowToast.shownToastCount() > shown));
        }
        // The first slide was added, so its second click removes it, whatever the other slide did.
        assertEquals(main.getString(R.string.remove_watch_list), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSeriesSlideOpensTheSeries() throws Exception {
        BaseActivity main = openMain();
        RecyclerView slides = ((HomeFragment2) current(main)).binding.bannerRecyclerView;
        assertTrue(settle(() -> slides.getChildCount() > 0));
        slides.scrollToPosition(5);
        assertTrue(settle(() -> slides.findViewHolderForAdapterPosition(5) != null));
        slides.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.image).performClick();
        Intent opened = nextStarted(main);
        assertEquals(SerieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("6", ((Media) opened.getParcelableExtra("movie")).getId());
    }
}
