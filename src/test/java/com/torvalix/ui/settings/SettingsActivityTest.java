package com.torvalix.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.AppTestBase;

import com.torvalix.R;
import com.torvalix.ui.login.LoginActivity;
import com.torvalix.ui.users.UserProfiles;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen as a user runs it: its switches keep their state, the cache is cleared, the
 * purchase row sends a signed-out user to sign in, and the account row opens the profiles when the
 * server allows several (multi_profiles); only a premium user gets the manage-subscription row.
 */
public class SettingsActivityTest extends AppTestBase {

    /** Signs the demo user in on the sign-in screen, as a user does. */
    public static Intent signIn() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailLayout.getEditText().setText("demo@example.com");
        login.binding.passwordLayout.getEditText().setText("demo1234");
        login.binding.submitButton.performClick();
        return nextStarted(login);
    }

    @Test
    public void switchesKeepTheirState() {
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class).setup();
        first.get().binding.wifiSwitch.performClick();
        first.get().binding.autoplaySwitch.performClick();
        first.pause().stop().destroy();

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(again.binding.wifiSwitch.isChecked());
        assertFalse(again.binding.autoplaySwitch.isChecked());
        assertTrue(again.binding.notificationSwitch.isChecked());
    }

    @Test
    public void clearCacheEmptiesTheCache() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        File cached = new File(settings.getCacheDir(), "poster.png");
        Files.write(cached.toPath(), new byte[2048]);
        settings.binding.clearCacheButton.performClick();
        settle(() -> !cached.exists());
        assertFalse(cached.exists());
    }

    @Test
    public void aSignedOutPurchaseGoesToSignIn() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.purchaseButton.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
    }

    @Test
    public void theAccountRowOpensTheProfilesWhenTheServerAllowsSeveral() throws Exception {
        signIn();
        assertEquals(UserProfiles.class.getName(), openAccount().getComponent().getClassName());
    }

    @Test
    public void onlyAPremiumUserGetsTheManageSubscriptionRow() throws Exception {
        signIn();
        SettingsActivity free = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(settle(() -> free.binding.userEmail.length() > 0));
        assertFalse(free.binding.manageSubscription.isShown());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailLayout.getEditText().setText("premium@example.com");
        login.binding.passwordLayout.getEditText().setText("premium1234");
        login.binding.submitButton.performClick();
        // The earlier session leads straight in: the premium account is in once it is stored.
        settle(() -> "Premium User".equals(login.workerHelper.getUser().getName()));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(settle(() -> settings.binding.manageSubscription.isShown()));
        assertFalse(settings.binding.purchaseButton.isShown());
        settings.binding.manageSubscription.performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).isShown());
    }

    private static Intent openAccount() throws InterruptedException {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settle(() -> settings.settingsViewModel.settingsState.getValue() != null);
        settings.binding.profileButton.performClick();
        return nextStarted(settings);
    }
}
