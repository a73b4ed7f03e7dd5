package handlers;

import com.torvalix.ui.settings.SettingsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import settings.Settings;

/**
 * Receives the server's settings object when the settings screen opens and stores it, so that the
 * options the app reads from it (the Wi-Fi and autoplay options, the links) are current. A failed
 * load keeps the stored copy.
 */
public final class SettingsObserver implements Observer<Settings> {
    public final SettingsActivity activity;

    public SettingsObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Settings settings) {
        activity.appPreferences.saveSettings(settings);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
