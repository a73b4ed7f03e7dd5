package com.torvalix.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.profiles.ProfilesAdapter;

import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.settings.SettingsActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The profiles screen that sign-in opens for an account with profiles: it lists them, picking one
 * opens the app as that profile, and in edit mode a profile's delete button removes it.
 */
public class UserProfilesTest extends AppTestBase {
    @Test
    public void picksAProfile() throws Exception {
        UserProfiles screen = open();
        holder(screen.binding.recyclerView, 0).binding.selectArea.performClick();
        assertEquals(BaseActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals("Demo", screen.sessionManager.preferences.getString("profile_name", null));
    }

    @Test
    public void deletesAProfileInEditMode() throws Exception {
        UserProfiles screen = open();
        assertTrue(text(screen).contains("Kids"));
        screen.binding.editButton.performClick();
        holder(screen.binding.recyclerView, 1).binding.deleteButton.performClick();
        assertTrue(settle(() -> screen.binding.recyclerView.getChildCount() == 1));
        assertFalse(text(screen).contains("Kids"));
    }

    private static UserProfiles open() throws Exception {
        Intent next = SettingsActivityTest.signIn();
        UserProfiles screen = Robolectric.buildActivity(UserProfiles.class, next).setup().get();
        assertTrue(settle(() -> screen.binding.recyclerView.getChildCount() > 0));
        assertTrue(text(screen).contains("Demo"));
        return screen;
    }

    private static ProfilesAdapter.ProfileViewHolder holder(RecyclerView list, int position) {
        return (ProfilesAdapter.ProfileViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
