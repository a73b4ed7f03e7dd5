package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvalix.R;

/**
 * Binding of activity_password_forget, the password reset screen. It binds no variables. The
 * screen calls its submit button buttonSubmit and its observer submitButton: one view.
 */
public final class ActivityPasswordForgetBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.button_back, 0);
        viewsWithIds.put(R.id.button_login, 1);
        viewsWithIds.put(R.id.button_submit, 2);
        viewsWithIds.put(R.id.cover_image, 3);
        viewsWithIds.put(R.id.til_email, 4);
        viewsWithIds.put(R.id.logo_image, 5);
        viewsWithIds.put(R.id.progress_bar, 6);
    }

    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final Button buttonLogin;
    @NonNull
    public final Button buttonSubmit;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button submitButton;

    public ActivityPasswordForgetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private ActivityPasswordForgetBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.buttonBack = (ImageButton) views[0];
        this.buttonLogin = (Button) views[1];
        this.buttonSubmit = (Button) views[2];
        this.coverImage = (ImageView) views[3];
        this.emailLayout = (TextInputLayout) views[4];
        this.logoImage = (ImageView) views[5];
        this.progressBar = (ProgressBar) views[6];
        this.submitButton = buttonSubmit;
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
