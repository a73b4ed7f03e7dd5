package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/** Binding of list_item_cast, one cast member of a details screen's cast row. It binds no variables. */
public final class ListItemCastBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.cast_layout, 0);
        viewsWithIds.put(R.id.cast_image, 1);
        viewsWithIds.put(R.id.cast_name, 2);
        viewsWithIds.put(R.id.cast_role, 3);
    }

    @NonNull
    public final LinearLayout castLayout;
    @NonNull
    public final ImageView castImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView roleText;

    public ListItemCastBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ListItemCastBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.castLayout = (LinearLayout) views[0];
        this.castImage = (ImageView) views[1];
        this.nameText = (TextView) views[2];
        this.roleText = (TextView) views[3];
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
