package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import app.MainScreenBase;

import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.register.RegisterActivity;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.settings.SettingsActivityTest;
import com.torvalix.ui.splash.SplashActivity;
import com.torvalix.ui.users.UserProfiles;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account in the main screen's drawer: it is the signed-in one, also when another account
 * signed in shortly before. Its delete-account dialog, confirmed, has the server delete the account
 * (the request carries the session), shows the server's answer and starts over at the splash; an
 * admin's account is refused, as the dialog's handler says; an account made by sign-up is deleted
 * too. A free account's subscribe button opens the subscribe page. The toolbar's avatar opens the
 * profiles (multi-profiles on), the drawer's contact and community items open the server's links,
 * from any tab, and a signed-out user's sign-in button the sign-in screen. An unverified account
 * asks for the verification e-mail from the drawer's verify button.
 */
public class AccountDrawerTest extends MainScreenBase {
    @Test
    public void aSignedInUserDeletesTheAccount() throws Exception {
        SettingsActivityTest.signIn();
        BaseActivity main = openMain();
        Dialog dialog = confirmDeletion(main);
        assertTrue(settle(() -> !server.hasAccount("demo@example.com")));
        assertFalse(dialog.isShowing());
        assertEquals(SplashActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());  // no way back to the deleted account's screen
        assertTrue(ShadowToast.showedToast("Account deleted"));
    }

    @Test
    public void aSignedUpAccountIsDeleted() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.usernameLayout.getEditText().setText("Fresh User");
        register.binding.emailLayout.getEditText().setText("fresh@example.com");
        register.binding.passwordLayout.getEditText().setText("fresh1234");
        register.binding.registerButton.performClick();
        nextStarted(register);
        signIn("fresh@example.com", "fresh1234");
        confirmDeletion(openMain());
        assertTrue(settle(() -> !server.hasAccount("fresh@example.com")));
    }

    @Test
    public void theDrawerShowsTheAccountSignedInLast() throws Exception {
        signIn("premium@example.com", "premium1234");
        assertTrue(shows(openMain(), "premium@example.com"));
        // Another account signs in after the settings' sign-out, as the app offers it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.logoutButton.performClick();
        // The sign-out's splash start is taken here, so that the sign-in below waits for its own.
        assertEquals(SplashActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        signIn("admin@example.com", "admin1234");
        assertTrue(shows(openMain(), "admin@example.com"));
    }

    @Test
    public void anAdminAccountIsNotDeleted() throws Exception {
        signIn("admin@example.com", "admin1234");
        confirmDeletion(openMain());
        assertEquals("You cannot delete your own admin account !", ShadowToast.getTextOfLatestToast());
        assertTrue(server.hasAccount("admin@example.com"));
    }

    @Test
    public void aFreeUserSubscribesFromTheDrawer() throws Exception {
        signIn("admin@example.com", "admin1234");
        BaseActivity main = openMain();
        HomeFragment2 home = (HomeFragment2) current(main);
        assertTrue(settle(() -> Boolean.TRUE.equals(home.settingsState.loggedIn.get())));
        assertEquals(android.view.View.VISIBLE, home.drawerHeaderBinding.subscribeButton.getVisibility());
        home.drawerHeaderBinding.subscribeButton.performClick();
        Intent page = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://subscribe.example", page.getDataString());
    }

    @Test
    public void theAvatarOpensTheProfilesAndTheDrawerTheLinks() throws Exception {
        BaseActivity main = openMain();
        ((HomeFragment2) current(main)).binding.toolbarLayout.profileContainer.performClick();
        assertEquals(UserProfiles.class.getName(), nextStarted(main).getComponent().getClassName());
        main.findViewById(R.id.navigation_browse).performClick();
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_contact, 0);
        assertEquals("https://contact.example", nextStarted(main).getDataString());
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_community, 0);
        assertEquals("https://community.example", nextStarted(main).getDataString());
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_profiles, 0);
        assertEquals(UserProfiles.class.getName(), nextStarted(main).getComponent().getClassName());
        main.binding.navView.getHeaderView(0).findViewById(R.id.login_button).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void anUnverifiedUserAsksForTheVerificationEmail() throws Exception {
        signIn("unverified@example.com", "unverified1234");
        HomeFragment2 home = (HomeFragment2) current(openMain());
        assertTrue(settle(() -> home.drawerHeaderBinding.verifyButton.getVisibility() == android.view.View.VISIBLE));
        home.drawerHeaderBinding.verifyButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_verify).performClick();
        assertTrue(settle(() -> dialog.findViewById(R.id.verify_sent).getVisibility() == android.view.View.VISIBLE));
    }

    public static void signIn(String email, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailLayout.getEditText().setText(email);
        login.binding.passwordLayout.getEditText().setText(password);
        login.binding.submitButton.performClick();
        nextStarted(login);
    }

    /** Whether the drawer shows the e-mail once the account has loaded from the server. */
    private static boolean shows(BaseActivity main, String email) throws InterruptedException {
        HomeFragment2 home = (HomeFragment2) current(main);
        return settle(() -> Boolean.TRUE.equals(home.settingsState.loggedIn.get())
                && email.contentEquals(home.drawerHeaderBinding.emailText.getText()));
    }

    /** Opens the drawer's delete-account dialog once the account has loaded, and confirms it. */
    private static Dialog confirmDeletion(BaseActivity main) throws InterruptedException {
        HomeFragment2 home = (HomeFragment2) current(main);
        assertTrue(settle(() -> Boolean.TRUE.equals(home.settingsState.loggedIn.get())));
        home.drawerHeaderBinding.profileButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_getcode).performClick();
        return dialog;
    }
}
