package com.torvalix.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.AppTestBase;

import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.settings.SettingsActivityTest;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The account screen as a signed-in user runs it: the account's name and e-mail show, and the
 * changed name, e-mail and password are saved to the server, which then signs in with the new ones,
 * and the settings screen opens to show the account anew.
 */
public class EditProfileActivityTest extends AppTestBase {
    @Test
    public void savesTheEditedAccount() throws Exception {
        SettingsActivityTest.signIn();
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertTrue(settle(() -> "demo@example.com".equals(screen.binding.tilEmail.getEditText().getText().toString())));

        screen.binding.tilName.getEditText().setText("Demo Two");
        screen.binding.tilEmail.getEditText().setText("two@example.com");
        screen.binding.tilPassword.getEditText().setText("secret99");
        screen.binding.saveButton.performClick();
        assertEquals(SettingsActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(200, signIn("two@example.com", "secret99"));
        assertEquals(401, signIn("two@example.com", "demo1234"));
    }

    private static int signIn(String email, String password) throws Exception {
        HttpURLConnection login = (HttpURLConnection)
                new URL("http://127.0.0.1:" + server.port() + "/api/login").openConnection();
        login.setDoOutput(true);
        try (OutputStream body = login.getOutputStream()) {
            body.write(("email=" + email + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        return login.getResponseCode();
    }
}
