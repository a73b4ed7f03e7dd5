package com.torvalix.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.AppTestBase;

import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.settings.SettingsActivityTest;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screen as a signed-in user runs it: the account's name and e-mail show, and the
 * changed name, e-mail and password are saved to the server, which then signs in with the new ones,
 * and the settings screen opens to show the account anew. A picture picked in the gallery, which
 * answers with a content Uri, is uploaded as the avatar.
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

    @Test
    public void uploadsAnAvatarPickedInTheGallery() throws Exception {
        SettingsActivityTest.signIn();
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new FileInputStream("stubs/server/data/files/poster.png"));
        screen.binding.pickImageButton.performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(settle(() -> screen.getString(R.string.profile_updated).equals(ShadowToast.getTextOfLatestToast())));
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
