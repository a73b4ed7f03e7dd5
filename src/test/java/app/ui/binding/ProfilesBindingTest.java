package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import app.profiles.ProfileViewModel;

import com.torvalix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The profiles screen and its rows share one ProfileViewModel: switching its edit mode
 * (showFooter) on shows Done instead of Edit and each row's avatar and delete buttons, and
 * switching it off hides them again; the title follows profileNameInput.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfilesBindingTest {
    @Test
    public void editModeShowsTheRowActions() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivityProfilesSelectionBinding screen =
                DataBindingUtil.inflate(inflater, R.layout.activity_profiles_selection, null, false);
        ItemProfilesBinding row = DataBindingUtil.inflate(inflater, R.layout.item_profiles, null, false);
        ProfileViewModel viewModel = new ProfileViewModel();
        screen.setViewModel(viewModel);
        row.setViewModel(viewModel);
        viewModel.profileNameInput.set("Manage Profiles");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.editButton.getVisibility());
        assertEquals(View.GONE, row.deleteButton.getVisibility());
        assertEquals("Manage Profiles", screen.titleText.getText().toString());

        viewModel.showFooter.set(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.editButton.getVisibility());
        assertEquals(View.VISIBLE, screen.doneButton.getVisibility());
        assertEquals(View.VISIBLE, row.deleteButton.getVisibility());
        assertEquals(View.VISIBLE, row.editButton.getVisibility());

        viewModel.showFooter.set(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row.deleteButton.getVisibility());
        assertEquals(View.VISIBLE, screen.editButton.getVisibility());
    }
}
