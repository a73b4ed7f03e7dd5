package com.torvalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.torvalix.R;

/**
 * Binding of activity_login, the sign-in screen. It binds no variables: it hands the screen and
 * its listeners the access-code panel, the sign-in form and the progress bar, found by id. The
 * listeners call the form loginLayout or loginForm and the progress bar progressBar or loader: each
 * pair is one view.
 */
public final class ActivityLoginBinding extends ViewDataBinding {
    /** The slot of each view in the array that mapBindings fills. */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.access_code_button, 0);
        viewsWithIds.put(R.id.access_code_input, 1);
        viewsWithIds.put(R.id.access_code_layout, 2);
        viewsWithIds.put(R.id.access_code_text, 3);
        viewsWithIds.put(R.id.til_email, 4);
        viewsWithIds.put(R.id.forgot_password, 5);
        viewsWithIds.put(R.id.google_button, 6);
        viewsWithIds.put(R.id.login_layout, 7);
        viewsWithIds.put(R.id.til_password, 8);
        viewsWithIds.put(R.id.phone_button, 9);
        viewsWithIds.put(R.id.progress_bar, 10);
        viewsWithIds.put(R.id.register_button, 11);
        viewsWithIds.put(R.id.submit_button, 12);
    }

    @NonNull
    public final Button accessCodeButton;
    @NonNull
    public final TextInputLayout accessCodeInput;
    @NonNull
    public final LinearLayout accessCodeLayout;
    @NonNull
    public final TextView accessCodeText;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextView forgotPassword;
    @NonNull
    public final SignInButton googleButton;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final LinearLayout loginForm;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final Button phoneButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final Button submitButton;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.accessCodeButton = (Button) views[0];
        this.accessCodeInput = (TextInputLayout) views[1];
        this.accessCodeLayout = (LinearLayout) views[2];
        this.accessCodeText = (TextView) views[3];
        this.emailLayout = (TextInputLayout) views[4];
        this.forgotPassword = (TextView) views[5];
        this.googleButton = (SignInButton) views[6];
        this.loginLayout = (LinearLayout) views[7];
        this.passwordLayout = (TextInputLayout) views[8];
        this.phoneButton = (Button) views[9];
        this.progressBar = (ProgressBar) views[10];
        this.registerButton = (Button) views[11];
        this.submitButton = (Button) views[12];
        this.loginForm = loginLayout;
        this.loader = progressBar;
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
