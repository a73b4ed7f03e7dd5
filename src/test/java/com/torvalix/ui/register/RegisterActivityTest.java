package com.torvalix.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.AppTestBase;

/**
 * Sign-up as a user meets it, from the sign-in screen's register button: a new account leads to
 * the success screen and back to sign-in, where it signs in; a taken e-mail and an invalid form
 * are refused on the form.
 */
public class RegisterActivityTest extends AppTestBase {
    private RegisterActivity register;

    private void signUp(String name, String email, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.binding.registerButton.performClick();
        register = Robolectric.buildActivity(RegisterActivity.class, nextStarted(login)).setup().get();
        register.binding.usernameLayout.getEditText().setText(name);
        register.binding.emailLayout.getEditText().setText(email);
        register.binding.passwordLayout.getEditText().setText(password);
        register.binding.registerButton.performClick();
    }

    @Test
    public void aNewAccountSignsIn() throws Exception {
        signUp("New User", "new@example.com", "secret99");

        Intent done = nextStarted(register);
        assertEquals(RegistrationSucess.class.getName(), done.getComponent().getClassName());
        RegistrationSucess success = Robolectric.buildActivity(RegistrationSucess.class, done).setup().get();
        success.binding.continueButton.performClick();
        Intent next = nextStarted(success);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        login.binding.emailLayout.getEditText().setText("new@example.com");
        login.binding.passwordLayout.getEditText().setText("secret99");
        login.binding.submitButton.performClick();
        // A new account has no profiles: straight to the main screen.
        assertEquals(BaseActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("New User", login.workerHelper.getUser().getName());
    }

    @Test
    public void aTakenEmailIsMarkedOnTheForm() throws Exception {
        signUp("Someone", "DEMO@example.com", "other123");

        String taken = register.getString(R.string.err_email_taken);
        settle(() -> register.binding.emailLayout.getError() != null);
        assertEquals(taken, String.valueOf(register.binding.emailLayout.getError()));
        assertEquals(View.VISIBLE, register.binding.registerButton.getVisibility());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void anInvalidFormIsRefusedBeforeAnyRequest() throws Exception {
        signUp("  ", "new@", "pass\u00e9");

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(register.getString(R.string.err_name), String.valueOf(register.binding.usernameLayout.getError()));
        assertEquals(register.getString(R.string.err_email), String.valueOf(register.binding.emailLayout.getError()));
        assertEquals(register.getString(R.string.err_password), String.valueOf(register.binding.passwordLayout.getError()));
        // The request path hides the button and shows progress; neither happened.
        assertEquals(View.VISIBLE, register.binding.registerButton.getVisibility());
        assertEquals(View.GONE, register.binding.progressBar.getVisibility());
    }
}
