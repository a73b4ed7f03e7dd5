package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;

import org.junit.Test;

import app.MainScreenBase;

/**
 * The browse tab: its first page lists all titles, page after page (the server sends four a
 * page), and a genre picked in its spinner lists that genre's titles.
 */
public class BrowseTest extends MainScreenBase {
    @Test
    public void theListPagesToTheLastTitle() throws Exception {
        RecyclerView list = openBrowse().binding.genreList;
        assertTrue(settle(() -> list.getAdapter().getItemCount() > 0));
        // Scrolled to its end, the list loads the next pages: 11 titles in pages of four
        assertTrue(settle(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == 11;
        }));
    }

    @Test
    public void aGenreListsItsTitles() throws Exception {
        GenresDecoratedFragment movies = openBrowse();
        assertTrue(settle(() -> movies.binding.genreSpinner.getCount() == 7));
        movies.binding.genreSpinner.setSelection(3);  // Thriller: one title
        assertTrue(settle(() -> movies.binding.genreList.getAdapter().getItemCount() == 1));
        assertEquals("Thriller", movies.binding.selectedTitle.getText().toString());
    }

    private static GenresDecoratedFragment openBrowse() throws Exception {
        BaseActivity main = openMain();
        main.findViewById(R.id.navigation_browse).performClick();
        GenresDecoratedFragment movies = (GenresDecoratedFragment) ((BrowseFragment) current(main)).pagerAdapter.fragments.get(0);
        assertTrue(settle(() -> movies.getView() != null));
        return movies;
    }
}
