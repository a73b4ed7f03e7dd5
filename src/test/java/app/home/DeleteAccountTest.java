package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import app.MainScreenBase;

import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.settings.SettingsActivityTest;
import com.torvalix.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The drawer's delete-account dialog of the main screen: a signed-in user confirms it, the server
 * deletes the account (the request carries the session), the app shows the server's answer and
 * starts over at the splash.
 */
public class DeleteAccountTest extends MainScreenBase {
    @Test
    public void aSignedInUserDeletesTheAccount() throws Exception {
        SettingsActivityTest.signIn();
        BaseActivity main = openMain();
        HomeFragment2 home = (HomeFragment2) current(main);
        assertTrue(settle(() -> Boolean.TRUE.equals(home.settingsState.loggedIn.get())));

        home.drawerHeaderBinding.profileButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_getcode).performClick();
        assertTrue(settle(() -> !server.hasAccount("demo@example.com")));
        assertFalse(dialog.isShowing());
        assertEquals(SplashActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("Account deleted", ShadowToast.getTextOfLatestToast());
    }
}
