package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of row_substitle, one row of the in-player subtitle and server lists. The adapters
 * name its one text view subtitleName or label; badge marks a row. It binds no variables.
 */
public class RowSubstitleBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.subtitle_name, 0);
        viewsWithIds.put(R.id.badge, 1);
    }

    @NonNull
    public final TextView subtitleName;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView badge;

    public RowSubstitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private RowSubstitleBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.subtitleName = (TextView) views[0];
        this.label = this.subtitleName;
        this.badge = (ImageView) views[1];
        setRootTag(root);
    }

    /** Inflates row_substitle into the parent's context. */
    @NonNull
    public static RowSubstitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_substitle, parent, attachToParent, null);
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
