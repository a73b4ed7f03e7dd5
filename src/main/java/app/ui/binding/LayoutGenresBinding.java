package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.torvalix.R;

/**
 * Binding of layout_genres, the genre pages of the browse screen (movies, series, anime and the
 * networks page built on it): the genre menu, the sort spinner, the back and voice buttons and the
 * grid of titles. It binds no variables.
 */
public final class LayoutGenresBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.btn_back, 0);
        viewsWithIds.put(R.id.btn_voice, 1);
        viewsWithIds.put(R.id.genre_list, 2);
        viewsWithIds.put(R.id.genre_menu, 3);
        viewsWithIds.put(R.id.genre_sorting, 4);
    }

    @NonNull
    public final LinearLayout btnBack;
    @NonNull
    public final ImageView btnVoice;
    @NonNull
    public final RecyclerView genreList;
    @NonNull
    public final LinearLayout genreMenu;
    @NonNull
    public final SmartMaterialSpinner genreSorting;

    public LayoutGenresBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private LayoutGenresBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.btnBack = (LinearLayout) views[0];
        this.btnVoice = (ImageView) views[1];
        this.genreList = (RecyclerView) views[2];
        this.genreMenu = (LinearLayout) views[3];
        this.genreSorting = (SmartMaterialSpinner) views[4];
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
