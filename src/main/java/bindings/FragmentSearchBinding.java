package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;

import common.SearchUiState;

/**
 * Binding of fragment_search, the search screen: the query field with its clear button, the
 * history of searches, the results (or the genre grid) and the placeholder and no-results views.
 * Its one variable, searchUi, shows the history list while there is a history.
 */
public final class FragmentSearchBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_button, 0);
        viewsWithIds.put(R.id.clear_button, 1);
        viewsWithIds.put(R.id.genres_header, 2);
        viewsWithIds.put(R.id.genres_recycler, 3);
        viewsWithIds.put(R.id.media_recycler, 4);
        viewsWithIds.put(R.id.no_results_layout, 5);
        viewsWithIds.put(R.id.placeholder_layout, 6);
        viewsWithIds.put(R.id.results_header, 7);
        viewsWithIds.put(R.id.results_recycler, 8);
        viewsWithIds.put(R.id.scroll_view, 9);
        viewsWithIds.put(R.id.search_input, 10);
        viewsWithIds.put(R.id.search_progress, 11);
        viewsWithIds.put(R.id.suggestions_layout, 12);
        viewsWithIds.put(R.id.suggestions_recycler, 13);
        viewsWithIds.put(R.id.toolbar, 14);
    }

    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final TextView genresHeader;
    @NonNull
    public final RecyclerView genresRecycler;
    @NonNull
    public final RecyclerView mediaRecycler;
    @NonNull
    public final LinearLayout noResultsLayout;
    @NonNull
    public final LinearLayout placeholderLayout;
    @NonNull
    public final TextView resultsHeader;
    @NonNull
    public final RecyclerView resultsRecycler;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ProgressBar searchProgress;
    @NonNull
    public final LinearLayout suggestionsLayout;
    @NonNull
    public final RecyclerView suggestionsRecycler;
    /**
     * The history panel again, under the name the search's scroll and toggle handlers read: it
     * hides on scrolling down and the toolbar button collapses or reopens it.
     */
    @NonNull
    public final LinearLayout filtersLayout;
    @NonNull
    public final Toolbar toolbar;
    /** The query field again, under the name the toolbar's action button clicks through. */
    @NonNull
    public final EditText prefs;

    /** The bound state; null until the screen sets it. */
    public SearchUiState searchUi;

    private final Observable.OnPropertyChangedCallback historyChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    public FragmentSearchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewsWithIds));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.actionButton = (ImageView) views[0];
        this.clearButton = (ImageView) views[1];
        this.genresHeader = (TextView) views[2];
        this.genresRecycler = (RecyclerView) views[3];
        this.mediaRecycler = (RecyclerView) views[4];
        this.noResultsLayout = (LinearLayout) views[5];
        this.placeholderLayout = (LinearLayout) views[6];
        this.resultsHeader = (TextView) views[7];
        this.resultsRecycler = (RecyclerView) views[8];
        this.scrollView = (NestedScrollView) views[9];
        this.searchInput = (EditText) views[10];
        this.searchProgress = (ProgressBar) views[11];
        this.suggestionsLayout = (LinearLayout) views[12];
        this.filtersLayout = this.suggestionsLayout;
        this.suggestionsRecycler = (RecyclerView) views[13];
        this.toolbar = (Toolbar) views[14];
        this.prefs = this.searchInput;
        setRootTag(root);
    }

    /** Binds the screen's state: the history list follows historyVisible from now on. */
    public void setSearchUi(SearchUiState searchUi) {
        if (this.searchUi != null) {
            this.searchUi.historyVisible.removeOnPropertyChangedCallback(historyChanged);
        }
        this.searchUi = searchUi;
        if (searchUi != null) {
            searchUi.historyVisible.addOnPropertyChangedCallback(historyChanged);
        }
        executeBindings();
    }

    @Override
    public void invalidateAll() {
        executeBindings();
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
        if (searchUi != null) {
            suggestionsRecycler.setVisibility(searchUi.historyVisible.get() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
