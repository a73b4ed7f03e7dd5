package com.torvalix.ui.login;

import android.view.View;

import login.PasswordUpdatedObserver;

/**
 * An app lambda group. Kind 3, the only kind that the app builds,
 * is PasswordForget's submit button: a valid e-mail hides the button, shows progress and asks the
 * server for a reset, whose answer PasswordUpdatedObserver shows.
 */
public final class PasswordResetSubmitListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PasswordResetSubmitListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PasswordForget screen = (PasswordForget) target;
        if (screen.validation.validate()) {
            String email = screen.binding.emailLayout.getEditText().getText().toString().trim();
            screen.binding.submitButton.setVisibility(View.GONE);
            screen.binding.progressBar.setVisibility(View.VISIBLE);
            screen.loginViewModel.resetPassword(email).observe(screen, new PasswordUpdatedObserver(screen));
        }
    }
}
