package com.torvalix.ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The main screen's model: the connectivity that {@code NetworkChangeReceiver} reports, which
 * the screen watches to block it while offline.
 */
public class MainViewModel extends ViewModel {
    public final NetworkStatus networkStatus = new NetworkStatus();

    /** Whether the device is online; null until the first report. */
    public static class NetworkStatus extends MutableLiveData<Boolean> {
        public void update(boolean connected) {
            setValue(connected);
        }
    }
}
