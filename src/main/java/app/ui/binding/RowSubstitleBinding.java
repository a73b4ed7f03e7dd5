package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torvalix.R;

/**
 * Binding of row_substitle, a subtitle's row in the player's subtitle lists: its label, which a
 * tap selects, and a badge for the language the user set. The label is also the
 * {@link SubtitleRowBinding#subtitleText} of the external-subtitle list.
 */
public final class RowSubstitleBinding extends SubtitleRowBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.label, 0);
        viewsWithIds.put(R.id.badge, 1);
    }

    /** The label, under each name the adapters use. */
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView subtitleName;
    @NonNull
    public final ImageView badge;

    public RowSubstitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private RowSubstitleBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TextView) views[0]);
        this.label = (TextView) views[0];
        this.subtitleName = (TextView) views[0];
        this.badge = (ImageView) views[1];
        setRootTag(root);
    }

    /** Inflates row_substitle and binds it. */
    public static RowSubstitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
