package com.torvalix.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.AppTestBase;

/**
 * Sign-out from the settings screen, the place the app offers it: a signed-in user's session and
 * stored account are forgotten and the app starts again at the splash; sign-in then asks again.
 */
public class SignOutTest extends AppTestBase {
    @Test
    public void signOutForgetsTheSession() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.binding.emailLayout.getEditText().setText("demo@example.com");
        login.binding.passwordLayout.getEditText().setText("demo1234");
        login.binding.submitButton.performClick();
        assertNotNull(nextStarted(login));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent()).setup().get();
        assertEquals(View.VISIBLE, settings.binding.logoutButton.getVisibility());
        settings.binding.logoutButton.performClick();

        assertEquals(SplashActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertNull(settings.authManager.getUser().token);
        assertNull(settings.tracker.getUser().getEmail());
        // The sign-in screen no longer leads straight in.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        assertEquals(View.VISIBLE, again.binding.loginLayout.getVisibility());
        assertEquals(View.GONE, again.binding.progressBar.getVisibility());
    }
}
