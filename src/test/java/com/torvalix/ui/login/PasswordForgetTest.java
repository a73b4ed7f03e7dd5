package com.torvalix.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvalix.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.AppTestBase;

/**
 * The password reset as a user asks for it, from the sign-in screen's "forgot password" link: a
 * known e-mail gets the confirmation; an unknown one the error, with the button back; an invalid
 * e-mail is refused before any request.
 */
public class PasswordForgetTest extends AppTestBase {
    private PasswordForget reset;

    private void askReset(String email) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.binding.forgotPassword.performClick();
        reset = Robolectric.buildActivity(PasswordForget.class, nextStarted(login)).setup().get();
        reset.binding.emailLayout.getEditText().setText(email);
        reset.binding.buttonSubmit.performClick();
    }

    @Test
    public void aKnownEmailGetsTheConfirmation() throws Exception {
        askReset("demo@example.com");

        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(reset.getString(R.string.password_reset_sent), message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void anUnknownEmailShowsTheError() throws Exception {
        askReset("nobody@example.com");

        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(reset.getString(R.string.login_error), message(ShadowDialog.getLatestDialog()));
        assertEquals(View.VISIBLE, reset.binding.submitButton.getVisibility());
        assertEquals(View.GONE, reset.binding.progressBar.getVisibility());
    }

    @Test
    public void anInvalidEmailIsRefusedBeforeAnyRequest() throws Exception {
        askReset("nobody@");

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reset.getString(R.string.err_email), String.valueOf(reset.binding.emailLayout.getError()));
        assertEquals(View.GONE, reset.binding.progressBar.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The dialog's message: the text above its buttons. */
    static String message(Dialog dialog) {
        View button = dialog.findViewById(R.id.bt_getcode);
        return String.valueOf(((TextView) ((ViewGroup) button.getParent()).getChildAt(0)).getText());
    }
}
