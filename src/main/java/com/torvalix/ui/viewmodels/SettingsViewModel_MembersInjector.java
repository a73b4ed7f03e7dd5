/*
 * Injects nothing; injectMembers leaves the given SettingsViewModel unchanged.
 */
package com.torvalix.ui.viewmodels;

import dagger.MembersInjector;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {

    @Override
    public void injectMembers(SettingsViewModel instance) {
    }
}
