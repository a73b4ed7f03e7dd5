package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.torvalix.R;

/**
 * Binding of item_popular_casters, one person of a cast row: the round photo and the name; the
 * whole item opens the person's page. It binds no variables.
 */
public final class ItemPopularCastersBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.image, 0);
        viewsWithIds.put(R.id.item, 1);
        viewsWithIds.put(R.id.name, 2);
    }

    @NonNull
    public final CircularImageView image;
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final TextView name;

    public ItemPopularCastersBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private ItemPopularCastersBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.image = (CircularImageView) views[0];
        this.item = (LinearLayout) views[1];
        this.name = (TextView) views[2];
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
