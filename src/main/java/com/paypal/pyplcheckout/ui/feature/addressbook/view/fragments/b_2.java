package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.profile.EditProfileActivity;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.users.UserProfiles;

import credits.CreditsResponse;

/**
 * An app observer group that R8 placed in this package. Kind 2, the settings screen's wait for the
 * signed-in account, opens the profiles screen when the server allows several profiles, and the
 * account screen otherwise. Kind 3 shows the credits' cast in the anime screen's cast list.
 */
public final class b_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object account) {
        if (kind == 3) {
            ((AnimeDetailsActivity) target).relatedAdapter.setCasts(((CreditsResponse) account).getCast());
            return;
        }
        SettingsActivity activity = (SettingsActivity) target;
        Class<?> screen = activity.appPreferences.getSettings().getMultiProfiles() == 1
                ? UserProfiles.class : EditProfileActivity.class;
        activity.startActivity(new Intent(activity, screen));
    }
}
