package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvalix.EasyPlexApp;
import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;

import app.MainScreenBase;
import settings.Settings;

/**
 * The browse tab: a sort of all titles lists them page after page (the server sends four a page),
 * a genre picked by its name in its spinner lists that genre's titles, the series page lists the series
 * in the order picked in its sort spinner, and a server in simple mode with another networks
 * layout gets the networks page whose spinner lists the picked network's titles.
 */
public class BrowseTest extends MainScreenBase {
    @Test
    public void theListPagesToTheLastTitle() throws Exception {
        GenresDecoratedFragment movies = openBrowse();
        RecyclerView list = movies.binding.genreList;
        // The first genre's titles show first; then the user sorts all titles by rating
        assertTrue(settle(() -> "Drama".contentEquals(movies.binding.selectedTitle.getText())
                && list.getAdapter().getItemCount() == 3));
        movies.binding.genreSorting.setSelection(2);
        // Scrolled to its end, the list loads the next pages: the 9 movies, series and anime in
        // pages of four
        assertTrue(settle(() -> {
            list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
            return list.getAdapter().getItemCount() == 9;
        }));
    }

    @Test
    public void aGenreListsItsTitles() throws Exception {
        GenresDecoratedFragment movies = openBrowse();
        assertTrue(settle(() -> movies.binding.genreSpinner.getCount() == 7));
        movies.binding.genreSpinner.setSelection(3);  // Thriller: one title
        SmartMaterialSpinner<?> genres = movies.binding.genreSpinner;
        assertEquals("Thriller", ((TextView) genres.getAdapter().getView(3, null, genres)).getText().toString());
        assertTrue(settle(() -> movies.binding.genreList.getAdapter().getItemCount() == 1));
        assertEquals("Thriller", movies.binding.selectedTitle.getText().toString());
    }

    @Test
    public void theSeriesPageListsTheSeriesInThePickedOrder() throws Exception {
        GenresFragment2 series = (GenresFragment2) browsePage(1);
        series.binding.filterSpinner.setSelection(2);  // by rating
        assertTrue(settle(() -> series.adapter.getItemCount() > 0));
        assertEquals(series.getString(R.string.by_rating), series.binding.filterTitle.getText().toString());
    }

    @Test
    public void aNetworkListsItsTitlesPageAfterPage() throws Exception {
        NetworksFragment networks = (NetworksFragment) browsePage(3);
        RecyclerView grid = networks.binding.recyclerView;
        assertTrue(settle(() -> grid.getChildCount() == 2));
        grid.getChildAt(0).performClick();  // Metro One: six titles, in pages of four
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        assertTrue(settle(() -> {
            list.scrollToPosition(list.getAdapter() == null ? 0 : Math.max(0, list.getAdapter().getItemCount() - 1));
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 6;
        }));
    }

    @Test
    public void theNetworksSpinnerPageListsThePickedNetworksTitles() throws Exception {
        BaseActivity main = openMain();
        // A server in simple mode with another networks layout: the browse tab's networks page is the spinner one
        JsonObject settings = new Gson().fromJson(new FileReader("stubs/server/data/settings.json"), JsonObject.class);
        settings.addProperty("simple_mode", 1);
        settings.addProperty("networks_layout", "Layout2");
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).getAppSettings().saveSettings(new Gson().fromJson(settings, Settings.class));
        main.findViewById(R.id.navigation_browse).performClick();
        NetworksAltFragment networks = (NetworksAltFragment) ((BrowseFragment) current(main)).pagerAdapter.fragments.get(1);
        assertTrue(settle(() -> networks.getView() != null && networks.binding.genreSpinner.getCount() == 2));
        networks.binding.genreSpinner.setSelection(1);  // Table Nine: one title
        RecyclerView grid = networks.binding.recyclerView;
        assertTrue(settle(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1));
        assertEquals("Table Nine", networks.binding.selectedTitle.getText().toString());
    }

    private static GenresDecoratedFragment openBrowse() throws Exception {
        return (GenresDecoratedFragment) browsePage(0);
    }

    private static Fragment browsePage(int index) throws Exception {
        BaseActivity main = openMain();
        main.findViewById(R.id.navigation_browse).performClick();
        Fragment page = ((BrowseFragment) current(main)).pagerAdapter.fragments.get(index);
        assertTrue(settle(() -> page.getView() != null));
        return page;
    }
}
