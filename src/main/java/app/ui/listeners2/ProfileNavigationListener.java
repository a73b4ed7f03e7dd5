/*
 * Click handler for two kinds of target, picked by action code. Code 0 treats target as a
 * SettingsActivity and registers an observer on its settings state; any other code treats it as
 * HomeFragment2 and opens a profile screen. Because target is untyped and cast in each branch, the
 * action code must match the object passed in.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import com.torvalix.ui.profile.EditProfileActivity;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.users.UserProfiles;

import app.home.HomeFragment2;

public final class ProfileNavigationListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ProfileNavigationListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                final SettingsActivity settingsActivity = (SettingsActivity) target;
                // Each click passes a newly built b_2, made from the activity and the value 2,
                // with the activity as the lifecycle owner.
                settingsActivity.settingsViewModel.settingsState.observe(settingsActivity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.b_2(settingsActivity, 2));
                break;
            }
            default: {
                final HomeFragment2 home2 = (HomeFragment2) target;
                // A multi-profiles value of exactly 1 opens UserProfiles; any other value goes
                // straight to EditProfileActivity.
                if (home2.appConfig.getSettings().getMultiProfiles() == 1) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // when the click arrives.
                    home2.requireActivity().startActivity(new Intent(home2.requireActivity(), UserProfiles.class));
                } else {
                    home2.requireActivity().startActivity(new Intent(home2.requireActivity(), EditProfileActivity.class));
                }
                break;
            }
        }
    }
}
