package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of item_device, one row of the devices list. It binds no variables: DevicesAdapter
 * writes the device's texts into its views and sets the remove click.
 */
public final class ItemDeviceBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.click_view, 0);
        viewsWithIds.put(R.id.created_at_view, 1);
        viewsWithIds.put(R.id.model_view, 2);
        viewsWithIds.put(R.id.name_view, 3);
        viewsWithIds.put(R.id.serial_view, 4);
    }

    @NonNull
    public final ImageView clickView;
    @NonNull
    public final TextView createdAtView;
    @NonNull
    public final TextView modelView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView serialView;

    public ItemDeviceBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ItemDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.clickView = (ImageView) views[0];
        this.createdAtView = (TextView) views[1];
        this.modelView = (TextView) views[2];
        this.nameView = (TextView) views[3];
        this.serialView = (TextView) views[4];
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
