package com.torvalix.ui.base;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

/**
 * The screen state the main screens share: whether a load is running and whether a user is
 * signed in, read by the home handlers and the settings and splash screens, and the settings
 * screen's switches (which server-side options are on).
 */
public class SettingsState {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> authenticated = new MutableLiveData<>(Boolean.FALSE);
    public final ObservableField<Boolean> loggedIn = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> wifiOptionEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> autoplayOptionEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> profileProtectEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> deviceSecurityEnabled = new ObservableField<>(false);
}
