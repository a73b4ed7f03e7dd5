package state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

/**
 * The settings screen's bindable state: which server-side options are on (Wi-Fi only, autoplay)
 * and whether a user is signed in, as the account section's observer finds it.
 */
public final class SettingsState {
    public final ObservableField<Boolean> wifiOptionEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> autoplayOptionEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> profileProtectEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> deviceSecurityEnabled = new ObservableField<>(false);
    public final MutableLiveData<Boolean> authenticated = new MutableLiveData<>(false);
}
