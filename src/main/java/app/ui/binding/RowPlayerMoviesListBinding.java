package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of row_player_movies_list, one title of the in-player movie list: the clickable root
 * and its poster. It binds no variables.
 */
public final class RowPlayerMoviesListBinding extends ViewDataBinding {
    /** Read by the adapters before they inflate the row; no version is set. */
    public static final int layoutVersion = 0;
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.root_layout, 0);
        viewsWithIds.put(R.id.poster, 1);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView poster;

    public RowPlayerMoviesListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private RowPlayerMoviesListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) views[0];
        this.poster = (ImageView) views[1];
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
