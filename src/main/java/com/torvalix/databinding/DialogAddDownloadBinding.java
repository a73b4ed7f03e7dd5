package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvalix.R;

/**
 * Binding of dialog_add_download, the add-download dialog: the link, the name field and the user
 * agents. It binds no variables.
 */
public final class DialogAddDownloadBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.url, 0);
        viewsWithIds.put(R.id.name_layout, 1);
        viewsWithIds.put(R.id.user_agent_spinner, 2);
        viewsWithIds.put(R.id.add_user_agent, 3);
    }

    @NonNull
    public final EditText url;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final Spinner userAgentSpinner;
    @NonNull
    public final ImageButton addUserAgent;

    public DialogAddDownloadBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private DialogAddDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.url = (EditText) views[0];
        this.nameLayout = (TextInputLayout) views[1];
        this.userAgentSpinner = (Spinner) views[2];
        this.addUserAgent = (ImageButton) views[3];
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
