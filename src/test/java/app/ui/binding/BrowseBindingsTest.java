package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import binding.ItemUpcomingBinding;

import bindings.FragmentSearchBinding;
import bindings.ItemSuggest2Binding;
import bindings.RowDiscoverStyleBinding;

import com.torvalix.R;

import common.SearchUiState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The browse, search and upcoming layouts inflate through the binder mapper into their bindings,
 * each view found by its id with the type the screens cast it to; the search rows' own inflate
 * goes the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowseBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void layoutsBindTheirViews() {
        BrowseFragmentBinding browse = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, null, false);
        assertSame(browse.viewPager, browse.getRoot().findViewById(R.id.view_pager));
        assertSame(browse.toolbarLayout.toolbar, browse.getRoot().findViewById(R.id.toolbar));
        assertSame(browse.toolbarLayout.actionButton, browse.getRoot().findViewById(R.id.action_button));

        LayoutGenresBinding genres = DataBindingUtil.inflate(inflater, R.layout.layout_genres, null, false);
        assertSame(genres.genreSorting, genres.getRoot().findViewById(R.id.genre_sorting));
        assertSame(genres.genreList, genres.getRoot().findViewById(R.id.genre_list));

        LayoutLanguagesBinding languages = DataBindingUtil.inflate(inflater, R.layout.layout_languages, null, false);
        assertSame(languages.recyclerView, languages.getRoot().findViewById(R.id.recycler_view));

        RowItemCategoryBinding network = DataBindingUtil.inflate(inflater, RowItemCategoryBinding.layoutId, null, false);
        assertSame(network.rootLayout, network.getRoot());

        FragmentUpcomingBinding upcoming = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, null, false);
        assertSame(upcoming.container, upcoming.getRoot());
        assertEquals(View.GONE, upcoming.emptyView.getVisibility());
        assertSame(upcoming.indicator, upcoming.getRoot().findViewById(R.id.indicator));

        ItemUpcomingBinding card = DataBindingUtil.inflate(inflater, R.layout.item_upcoming, null, false);
        assertSame(card.poster, card.card.findViewById(R.id.poster));
    }

    @Test
    public void searchHistoryShowsWhileThereIsOne() {
        FragmentSearchBinding search = DataBindingUtil.inflate(inflater, R.layout.fragment_search, null, false);
        SearchUiState state = new SearchUiState();
        search.setSearchUi(state);
        assertEquals(View.GONE, search.suggestionsRecycler.getVisibility());
        state.historyVisible.set(true);
        assertEquals(View.VISIBLE, search.suggestionsRecycler.getVisibility());
        state.historyVisible.set(false);
        assertEquals(View.GONE, search.suggestionsRecycler.getVisibility());
    }

    @Test
    public void searchRowsInflateThemselves() {
        ItemSuggest2Binding result = ItemSuggest2Binding.inflate(inflater, null, false);
        assertSame(result.itemLayout, result.getRoot());
        result.titleText.setText("Sky Foxes");
        assertEquals("Sky Foxes", ((android.widget.TextView) result.getRoot().findViewById(R.id.title_text)).getText().toString());

        RowDiscoverStyleBinding genre = RowDiscoverStyleBinding.inflate(inflater, null, false);
        assertSame(genre.genreCard, genre.getRoot());
        assertSame(genre.genreName, genre.getRoot().findViewById(R.id.genre_name));
    }
}
