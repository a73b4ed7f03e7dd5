package app.ui.callbacks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvalix.EasyPlexApp;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.settings.SettingsActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.MainScreenBase;
import app.home.HomeFragment2;
import settings.AppSettings;
import settings.Settings;

/**
 * The saved movies list, reached from the main screen's drawer, shows the movie the user added
 * from its details screen (opened from the home feed), for a signed-in user the favourites the
 * server keeps for them alone, and its empty view while none is saved.
 */
public class SavedListsTest extends MainScreenBase {
    @Test
    public void aMovieFavouritedOnItsDetailsIsListed() throws Exception {
        BaseActivity main = openMain();
        passLicenceCheck();
        HomeFragment2 home = (HomeFragment2) current(main);
        assertTrue(settle(() -> home.binding.allRecyclerView.getChildCount() > 0));
        home.binding.allRecyclerView.getChildAt(0).performClick();  // The Quiet Harbour
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, nextStarted(main)).setup().get();
        assertTrue(settle(() -> details.binding.contentLayout.getVisibility() == View.VISIBLE));
        details.binding.favoriteButton.performClick();
        show(main);
        assertTrue(settle(() -> text(main).contains("The Quiet Harbour")));
    }

    @Test
    public void aSignedInUsersListHoldsTheirFavouritesFromTheServer() throws Exception {
        SettingsActivityTest.signIn();
        BaseActivity main = openMain();
        passLicenceCheck();
        Intent intent = new Intent(main, MovieDetailsActivity.class).putExtra("movie",
                new Gson().fromJson("{\"id\":\"2\",\"type\":\"movie\"}", Media.class));
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        assertTrue(settle(() -> details.binding.contentLayout.getVisibility() == View.VISIBLE));
        details.binding.favoriteButton.performClick();
        String added = details.getString(R.string.add_watch_list);
        assertTrue(settle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(added)));

        show(main);
        assertTrue(settle(() -> text(main).contains("Night Circuit")));
        assertFalse(text(main).contains("The Quiet Harbour"));
    }

    @Test
    public void nothingSavedShowsTheEmptyView() throws Exception {
        MainTabFragment saved = show(openMain());
        assertTrue(settle(() -> saved.binding.emptyView.getVisibility() == View.VISIBLE));
    }

    /** The licence state set as passed, where the tests begin (the stand-in server refuses it). */
    private static void passLicenceCheck() {
        AppSettings settings = ((EasyPlexApp) RuntimeEnvironment.getApplication()).appSettings;
        JsonObject state = new Gson().toJsonTree(settings.getSettings()).getAsJsonObject();
        state.addProperty("status", 1);
        settings.saveSettings(new Gson().fromJson(state, Settings.class));
    }

    /** The saved movies, opened from the main screen's drawer ("My List", movies). */
    private static MainTabFragment show(BaseActivity main) {
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_saved_movies, 0);
        return (MainTabFragment) current(main);
    }
}
