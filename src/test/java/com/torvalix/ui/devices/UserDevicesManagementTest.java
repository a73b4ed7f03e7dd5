package com.torvalix.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.devices.DevicesAdapter;

import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.settings.SettingsActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The devices screen as a signed-in user opens it from the settings: it lists the account's devices, within the
 * server's limit, and a row's click removes that device, which the reloaded list no longer holds.
 */
public class UserDevicesManagementTest extends AppTestBase {
    @Test
    public void listsTheDevicesAndRemovesOne() throws Exception {
        SettingsActivityTest.signIn();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.actionButton.performClick();
        Intent next = nextStarted(settings);
        assertEquals(UserDevicesManagement.class.getName(), next.getComponent().getClassName());
        UserDevicesManagement screen = Robolectric.buildActivity(UserDevicesManagement.class, next).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        assertTrue(settle(() -> list.getChildCount() == 2));
        assertTrue(text(screen).contains("Pixel 7"));
        assertEquals(View.GONE, screen.binding.limitWarning.getVisibility());

        ((DevicesAdapter.DeviceViewHolder) list.findViewHolderForAdapterPosition(0)).binding.clickView.performClick();
        assertTrue(settle(() -> list.getChildCount() == 1));
        assertFalse(text(screen).contains("Pixel 7"));
        assertTrue(text(screen).contains("Living room TV"));
    }
}
