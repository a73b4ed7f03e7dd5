package com.torvalix.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.MainScreenBase;
import app.home.AccountDrawerTest;
import app.profiles.ProfilesAdapter;

import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.settings.SettingsActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The profiles screen that sign-in opens for an account with profiles: it lists them, picking one
 * opens the app as that profile, and in edit mode a profile's delete button removes it. A profile
 * is added by its name, then its picture, by an account with none too; a name left empty is refused.
 */
public class UserProfilesTest extends MainScreenBase {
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
        // Another test of the class may have added a profile on the same server: the row is what goes.
        assertTrue(settle(() -> !text(screen).contains("Kids")));
    }

    @Test
    public void addsAProfileNamedBeforeItsPicture() throws Exception {
        // An account with no profile yet: the form is there before any list
        AccountDrawerTest.signIn("premium@example.com", "premium1234");
        BaseActivity main = openMain();
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_profiles, 0);
        UserProfiles screen = Robolectric.buildActivity(UserProfiles.class, nextStarted(main)).setup().get();
        assertTrue(settle(() -> screen.binding.progressBar.getVisibility() == View.GONE));
        assertTrue(screen.binding.addProfileButton.isShown());
        screen.binding.addProfileButton.performClick();
        View confirm = screen.binding.profileNameLayout.findViewById(com.google.android.material.R.id.text_input_end_icon);
        confirm.performClick();
        assertEquals(screen.getString(R.string.profile_name_select), ShadowToast.getTextOfLatestToast());
        screen.binding.profileNameLayout.getEditText().setText("Guest");
        confirm.performClick();
        Intent picked = new Intent().setData(Uri.fromFile(new File("stubs/server/data/files/poster.png").getAbsoluteFile()));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, picked);
        assertTrue(settle(() -> text(screen).contains("Guest")));
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.profile_added)));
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
