package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvalix.R;

/**
 * Binding of dialog_edit_bookmark, the bookmark editor: the name and url fields. It binds no
 * variables.
 */
public final class DialogEditBookmarkBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.name_layout, 0);
        viewsWithIds.put(R.id.name_input, 1);
        viewsWithIds.put(R.id.url_layout, 2);
        viewsWithIds.put(R.id.url_input, 3);
    }

    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout urlLayout;
    @NonNull
    public final TextInputEditText urlInput;

    public DialogEditBookmarkBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private DialogEditBookmarkBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.nameLayout = (TextInputLayout) views[0];
        this.nameInput = (TextInputEditText) views[1];
        this.urlLayout = (TextInputLayout) views[2];
        this.urlInput = (TextInputEditText) views[3];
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
