package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of item_browser_bookmarks_list, a row of the browser's bookmarks: its name, url and
 * menu button. It binds no variables.
 */
public final class ItemBookmarkBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.name, 0);
        viewsWithIds.put(R.id.url, 1);
        viewsWithIds.put(R.id.menu_button, 2);
    }

    @NonNull
    public final TextView name;
    @NonNull
    public final TextView url;
    @NonNull
    public final ImageButton menuButton;

    public ItemBookmarkBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ItemBookmarkBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.name = (TextView) views[0];
        this.url = (TextView) views[1];
        this.menuButton = (ImageButton) views[2];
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
