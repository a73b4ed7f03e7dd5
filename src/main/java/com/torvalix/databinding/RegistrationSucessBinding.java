package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvalix.R;

/**
 * Binding of registration_sucess, the screen shown once an account is made. It binds no
 * variables.
 */
public final class RegistrationSucessBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.background_image, 0);
        viewsWithIds.put(R.id.continue_button, 1);
        viewsWithIds.put(R.id.toolbar, 2);
    }

    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final Toolbar toolbar;

    public RegistrationSucessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private RegistrationSucessBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.backgroundImage = (ImageView) views[0];
        this.continueButton = (Button) views[1];
        this.toolbar = (Toolbar) views[2];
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
