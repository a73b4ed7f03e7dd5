package com.torvalix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torvalix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The sign-in screens' layouts inflate through the app's binder mapper into their bindings, with
 * the two names the listeners use for one view bound to the same view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void loginLayoutStartsOnTheForm() {
        ActivityLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);

        assertSame(binding.loginLayout, binding.loginForm);
        assertSame(binding.progressBar, binding.loader);
        assertNotNull(binding.emailLayout.getEditText());
        assertNotNull(binding.passwordLayout.getEditText());
        assertNotNull(binding.accessCodeInput.getEditText());
        assertNotNull(binding.googleButton);
        assertEquals(View.VISIBLE, binding.loginLayout.getVisibility());
        assertEquals(View.GONE, binding.accessCodeLayout.getVisibility());
        assertEquals(View.GONE, binding.progressBar.getVisibility());
    }

    @Test
    public void signUpResetAndPhoneLayoutsBind() {
        ActivitySignupBinding signup = DataBindingUtil.inflate(inflater, R.layout.activity_signup, null, false);
        assertNotNull(signup.usernameLayout.getEditText());
        assertNotNull(signup.toolbar);
        RegistrationSucessBinding done = DataBindingUtil.inflate(inflater, R.layout.registration_sucess, null, false);
        assertNotNull(done.continueButton);
        ActivityPasswordForgetBinding reset =
                DataBindingUtil.inflate(inflater, R.layout.activity_password_forget, null, false);
        assertSame(reset.buttonSubmit, reset.submitButton);
        assertNotNull(reset.emailLayout.getEditText());
        ActivityPhoneAuthBinding phone = DataBindingUtil.inflate(inflater, R.layout.activity_phone_auth, null, false);
        assertNotNull(phone.phoneNumber);
        assertNotNull(phone.smsCode);
    }
}
