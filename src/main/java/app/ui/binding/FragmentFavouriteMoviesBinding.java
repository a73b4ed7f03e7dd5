package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;
import com.torvalix.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Binding of fragment_favourite_movies, the favourites tabs (movies, series, animes, streams): the
 * grid of saved titles and the empty view it shows when there are none. The favourites screens
 * call the grid both recyclerView and listView. It binds no variables.
 */
public final class FragmentFavouriteMoviesBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.empty_view, 0);
        viewsWithIds.put(R.id.recycler_view, 1);
    }

    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final EmptyRecyclerView listView;

    public FragmentFavouriteMoviesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private FragmentFavouriteMoviesBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.emptyView = (LinearLayout) views[0];
        this.recyclerView = (EmptyRecyclerView) views[1];
        this.listView = (EmptyRecyclerView) views[1];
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
