package com.torvalix.ui.viewmodels;

import hp.b_2;

/**
 * Declares no members; SettingsViewModel_Factory sets sessionManager directly instead.
 */
public final class SettingsViewModel_MembersInjector implements b_2<SettingsViewModel> {

}
