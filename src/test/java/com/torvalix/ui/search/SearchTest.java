package com.torvalix.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.MainScreenBase;

/**
 * The search tab: a typed query lists the titles that match it; one that matches none shows the
 * no-results view; scrolling the list down hides the recent-searches panel, shown while there are
 * recent searches.
 */
public class SearchTest extends MainScreenBase {
    @Test
    public void aQueryFindsItsTitles() throws Exception {
        BaseActivity main = openMain();
        DiscoverFragment search = openSearch(main);
        search.binding.searchInput.setText("harbour");
        assertTrue(settle(() -> search.binding.resultsRecycler.getChildCount() > 0));
        assertTrue(text(main).contains("The Quiet Harbour"));
    }

    @Test
    public void aQueryThatMatchesNothingSaysSo() throws Exception {
        DiscoverFragment search = openSearch(openMain());
        search.binding.searchInput.setText("zzzz");
        assertTrue(settle(() -> search.binding.noResultsLayout.getVisibility() == View.VISIBLE));
        assertTrue(search.binding.resultsRecycler.getVisibility() != View.VISIBLE);
    }

    @Test
    public void scrollingTheListHidesTheHistory() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_RECENT_SEARCH", 0).edit()
                .putString("_SEARCH_HISTORY_KEY", "[\"harbour\"]").commit();
        DiscoverFragment search = openSearch(openMain());
        assertTrue(settle(() -> search.binding.mediaRecycler.getChildCount() > 0));
        assertEquals(View.VISIBLE, search.binding.suggestionsLayout.getVisibility());
        search.binding.scrollView.scrollTo(0, 50);
        assertEquals(View.GONE, search.binding.suggestionsLayout.getVisibility());
    }

    private static DiscoverFragment openSearch(BaseActivity main) {
        main.findViewById(R.id.navigation_search).performClick();
        return (DiscoverFragment) current(main);
    }
}
