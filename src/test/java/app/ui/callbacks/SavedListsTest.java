package app.ui.callbacks;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.Gson;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.base.BaseActivity;

import org.junit.Test;

import app.MainScreenBase;

/**
 * The saved movies list shows each movie the user saved (as the details screen's watchlist button
 * saves it), and its empty view while none is saved.
 */
public class SavedListsTest extends MainScreenBase {
    @Test
    public void aSavedMovieIsListed() throws Exception {
        BaseActivity main = openMain();
        MainTabFragment saved = show(main);
        Media movie = new Gson().fromJson("{\"id\":\"3\",\"title\":\"Paper Moons\",\"type\":\"movie\"}", Media.class);
        Thread save = new Thread(() -> saved.apiClient.saveMedia(movie));
        save.start();
        save.join();
        assertTrue(settle(() -> text(main).contains("Paper Moons")));
    }

    @Test
    public void nothingSavedShowsTheEmptyView() throws Exception {
        MainTabFragment saved = show(openMain());
        assertTrue(settle(() -> saved.binding.emptyView.getVisibility() == View.VISIBLE));
    }

    private static MainTabFragment show(BaseActivity main) {
        MainTabFragment saved = new MainTabFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, saved).commitNow();
        return saved;
    }
}
