package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;

import org.junit.Test;

import app.MainScreenBase;

/**
 * The browse tab: a sort of all titles lists them page after page (the server sends four a page),
 * and a genre picked in its spinner lists that genre's titles.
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
        // Scrolled to its end, the list loads the next pages: 11 titles in pages of four
        assertTrue(settle(() -> {
            list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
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
