package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.torvalix.R;

/**
 * Binding of streaming_item, a live channel row of the paged genre list. It binds no variables:
 * it hands the adapter the row's views, found by id.
 */
public final class StreamingItemBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.avatar, 0);
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.title, 2);
    }

    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;

    public StreamingItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private StreamingItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.avatar = (CircularImageView) views[0];
        this.container = (LinearLayout) views[1];
        this.title = (TextView) views[2];
        setRootTag(root);
    }

    /** Inflates streaming_item under parent (not attached unless asked) into its binding. */
    @NonNull
    public static StreamingItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.streaming_item, parent, attachToParent);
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
