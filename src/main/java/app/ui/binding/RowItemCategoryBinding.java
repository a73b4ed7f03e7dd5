package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of row_item_category, one network in the networks list: its logo in a clickable row.
 */
public final class RowItemCategoryBinding extends ViewDataBinding {
    /** The layout this binding is made for. */
    public static final int layoutId = R.layout.row_item_category;

    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.image, 0);
        viewsWithIds.put(R.id.root_layout, 1);
    }

    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout rootLayout;

    public RowItemCategoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private RowItemCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) views[0];
        this.rootLayout = (LinearLayout) views[1];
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
