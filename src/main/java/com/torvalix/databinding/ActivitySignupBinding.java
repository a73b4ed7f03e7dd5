package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvalix.R;

/**
 * Binding of activity_signup, the sign-up screen: the name, e-mail and password fields, the
 * buttons and the progress bar, found by id. It binds no variables.
 */
public final class ActivitySignupBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.background_image, 0);
        viewsWithIds.put(R.id.til_email, 1);
        viewsWithIds.put(R.id.login_button, 2);
        viewsWithIds.put(R.id.til_password, 3);
        viewsWithIds.put(R.id.progress_bar, 4);
        viewsWithIds.put(R.id.register_button, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.til_name, 7);
    }

    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextInputLayout usernameLayout;

    public ActivitySignupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private ActivitySignupBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.backgroundImage = (ImageView) views[0];
        this.emailLayout = (TextInputLayout) views[1];
        this.loginButton = (Button) views[2];
        this.passwordLayout = (TextInputLayout) views[3];
        this.progressBar = (ProgressBar) views[4];
        this.registerButton = (Button) views[5];
        this.toolbar = (Toolbar) views[6];
        this.usernameLayout = (TextInputLayout) views[7];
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
