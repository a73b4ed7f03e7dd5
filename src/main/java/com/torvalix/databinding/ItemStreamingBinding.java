package com.torvalix.databinding;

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
 * Binding of item_streaming, a live channel row of the home feed and the live lists. It binds no
 * variables: it hands the adapters the row's views, found by id.
 */
public final class ItemStreamingBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.image, 0);
        viewsWithIds.put(R.id.item_layout, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.vip_label, 3);
    }

    @NonNull
    public final CircularImageView image;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView vipLabel;

    public ItemStreamingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ItemStreamingBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.image = (CircularImageView) views[0];
        this.itemLayout = (LinearLayout) views[1];
        this.title = (TextView) views[2];
        this.vipLabel = (TextView) views[3];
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
