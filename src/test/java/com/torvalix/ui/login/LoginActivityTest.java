package com.torvalix.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.EasyPlexApp;
import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.users.PhoneAuthActivity;
import com.torvalix.ui.users.UserProfiles;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.AppTestBase;

/**
 * The sign-in screen as a user meets it (opened as the splash opens it, with no session): e-mail
 * and password sign in, and the stored session leads straight in after a restart; a wrong password shows
 * the error and stays; an invalid form is refused before any request; the Google and phone buttons reach their providers, which sign no one in.
 */
public class LoginActivityTest extends AppTestBase {
    private LoginActivity login;

    private void signIn(String email, String password) {
        login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.binding.emailLayout.getEditText().setText(email);
        login.binding.passwordLayout.getEditText().setText(password);
        login.binding.submitButton.performClick();
    }

    @Test
    public void signInOpensTheAccountSignedIn() throws Exception {
        signIn("demo@example.com", "demo1234");

        // The demo account has profiles, so the profile picker opens first.
        Intent next = nextStarted(login);
        assertEquals(UserProfiles.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertNotNull(login.authManager.getUser().token);
        assertEquals("demo@example.com", login.workerHelper.getUser().getEmail());

        // The picker lists the account's profiles; picking one opens the main screen.
        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class, next).setup().get();
        RecyclerView list = profiles.binding.recyclerView;
        assertTrue(settle(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        }));
        list.getChildAt(0).performClick();
        assertEquals(BaseActivity.class.getName(), nextStarted(profiles).getComponent().getClassName());
    }

    @Test
    public void aStoredSessionLeadsStraightInAfterARestart() throws Exception {
        signIn("demo@example.com", "demo1234");
        nextStarted(login);

        // A restart: the preferences are read again from their file, and a new application builds
        // a new component; the screen opened again goes on without the form.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
        EasyPlexApp fresh = new EasyPlexApp();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, fresh, "attachBaseContext",
                ClassParameter.from(Context.class, login.getApplication().getBaseContext()));
        fresh.onCreate();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        assertEquals(UserProfiles.class.getName(), nextStarted(again).getComponent().getClassName());
        assertEquals(View.GONE, again.binding.loginLayout.getVisibility());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStays() throws Exception {
        signIn("demo@example.com", "wrong");

        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(login.getString(R.string.login_error), PasswordForgetTest.message(ShadowDialog.getLatestDialog()));
        assertEquals(View.VISIBLE, login.binding.loginLayout.getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(login.authManager.getUser().token);
    }

    @Test
    public void anInvalidFormIsRefusedBeforeAnyRequest() throws Exception {
        signIn("demo@", "");

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.err_email), login.binding.emailLayout.getError().toString());
        assertEquals(login.getString(R.string.err_password), login.binding.passwordLayout.getError().toString());
        // The request path hides the form and shows the loader; neither happened.
        assertEquals(View.VISIBLE, login.binding.loginForm.getVisibility());
        assertEquals(View.GONE, login.binding.loader.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void googleSignInReachesItsProviderAndSignsNoOneIn() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // The real SignInButton passes the click of the button it holds.
        login.binding.googleButton.getChildAt(0).performClick();

        Intent google = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", google.getAction());
        shadowOf(login).receiveResult(google, Activity.RESULT_OK, new Intent());
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() != null));
        assertNull(login.authManager.getUser().token);
    }

    @Test
    public void phoneSignInReachesItsProviderAndSignsNoOneIn() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.binding.phoneButton.performClick();

        Intent next = nextStarted(login);
        assertEquals(PhoneAuthActivity.class.getName(), next.getComponent().getClassName());
        PhoneAuthActivity phone = Robolectric.buildActivity(PhoneAuthActivity.class, next).setup().get();
        phone.binding.phoneNumber.setText("+15550100");
        phone.binding.sendButton.performClick();
        assertTrue(settle(() -> ShadowToast.getLatestToast() != null));
        assertNull(phone.verificationId);
        assertNull(phone.sessionManager.getUser().token);
        assertNull(shadowOf(phone).getNextStartedActivity());
    }
}
