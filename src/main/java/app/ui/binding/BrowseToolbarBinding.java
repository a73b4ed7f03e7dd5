package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of browse_toolbar, the top bar that the browse screen includes: the toolbar, the logo
 * and an action button the browse screen hides.
 */
public final class BrowseToolbarBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.action_button, 0);
        viewsWithIds.put(R.id.logo_image, 1);
        viewsWithIds.put(R.id.toolbar, 2);
    }

    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final Toolbar toolbar;

    public BrowseToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private BrowseToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.actionButton = (ImageView) views[0];
        this.logoImage = (ImageView) views[1];
        this.toolbar = (Toolbar) views[2];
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
