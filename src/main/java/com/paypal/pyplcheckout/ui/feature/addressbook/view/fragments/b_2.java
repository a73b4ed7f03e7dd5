package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.content.Intent;

import android.view.View;
import androidx.lifecycle.Observer;

import com.torvalix.data.model.genres.GenresByID;
import com.torvalix.data.model.networks.Network;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.profile.EditProfileActivity;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.users.UserProfiles;

import java.util.List;

import app.browse.NetworkSelectListener;
import app.browse.NetworksAltFragment;
import credits.CreditsResponse;

/**
 * An app observer group that R8 placed in this package. Kind 2, the settings screen's wait for the
 * signed-in account, opens the profiles screen when the server allows several profiles, and the
 * account screen otherwise. Kind 3 shows the credits' cast in the anime screen's cast list. Kind 5
 * puts the server's networks in the spinner of the browse screen's other networks page
 * (NetworksAltFragment), whose pick lists that network's titles, as the genre pages do with genres.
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
        if (kind == 5) {
            NetworksAltFragment fragment = (NetworksAltFragment) target;
            List<Network> networks = ((GenresByID) account).getNetworks();
            if (!networks.isEmpty()) {
                fragment.binding.emptyView.setVisibility(View.GONE);
                fragment.binding.genreSpinner.setItem(networks);
                fragment.binding.genreSpinner.setOnItemSelectedListener(new NetworkSelectListener(fragment));
                return;
            }
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        SettingsActivity activity = (SettingsActivity) target;
        Class<?> screen = activity.appPreferences.getSettings().getMultiProfiles() == 1
                ? UserProfiles.class : EditProfileActivity.class;
        activity.startActivity(new Intent(activity, screen));
    }
}
