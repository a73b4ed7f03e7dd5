package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.torvalix.R;

/**
 * Binding of layout_genres, the genre pages of the browse screen (movies, series, anime and the
 * networks page built on it): the genre menu and the genre spinner, the sort spinner, the back and
 * voice buttons, the picked genre's and filter's titles over the grid of titles, and the empty and
 * no-results views. The series page (GenresFragment2) calls back, menu, voice, sort spinner and
 * grid startButton, endButton, hiddenView, filterSpinner and recyclerView. It binds no variables.
 */
public final class LayoutGenresBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.btn_back, 0);
        viewsWithIds.put(R.id.btn_voice, 1);
        viewsWithIds.put(R.id.content_view, 2);
        viewsWithIds.put(R.id.empty_view, 3);
        viewsWithIds.put(R.id.filter_title, 4);
        viewsWithIds.put(R.id.genre_list, 5);
        viewsWithIds.put(R.id.genre_menu, 6);
        viewsWithIds.put(R.id.genre_sorting, 7);
        viewsWithIds.put(R.id.genre_spinner, 8);
        viewsWithIds.put(R.id.no_results_layout, 9);
        viewsWithIds.put(R.id.no_results_text, 10);
        viewsWithIds.put(R.id.selected_title, 11);
    }

    @NonNull
    public final LinearLayout btnBack;
    @NonNull
    public final LinearLayout startButton;
    @NonNull
    public final ImageView btnVoice;
    @NonNull
    public final ImageView hiddenView;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final TextView filterTitle;
    @NonNull
    public final RecyclerView genreList;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout genreMenu;
    @NonNull
    public final LinearLayout endButton;
    @NonNull
    public final SmartMaterialSpinner genreSorting;
    @NonNull
    public final SmartMaterialSpinner filterSpinner;
    @NonNull
    public final SmartMaterialSpinner genreSpinner;
    @NonNull
    public final LinearLayout noResultsLayout;
    @NonNull
    public final TextView noResultsText;
    @NonNull
    public final TextView selectedTitle;
    /** The spinners again, under the names the menu and filter buttons click through to open them. */
    public final View btnNext;
    public final View btnFilter;

    public LayoutGenresBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewsWithIds));
    }

    private LayoutGenresBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.btnBack = (LinearLayout) views[0];
        this.startButton = (LinearLayout) views[0];
        this.btnVoice = (ImageView) views[1];
        this.hiddenView = (ImageView) views[1];
        this.contentView = (LinearLayout) views[2];
        this.emptyView = (LinearLayout) views[3];
        this.filterTitle = (TextView) views[4];
        this.genreList = (RecyclerView) views[5];
        this.recyclerView = (RecyclerView) views[5];
        this.genreMenu = (LinearLayout) views[6];
        this.endButton = (LinearLayout) views[6];
        this.genreSorting = (SmartMaterialSpinner) views[7];
        this.filterSpinner = (SmartMaterialSpinner) views[7];
        this.genreSpinner = (SmartMaterialSpinner) views[8];
        this.noResultsLayout = (LinearLayout) views[9];
        this.noResultsText = (TextView) views[10];
        this.selectedTitle = (TextView) views[11];
        this.btnNext = genreSpinner;
        this.btnFilter = filterSpinner;
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
