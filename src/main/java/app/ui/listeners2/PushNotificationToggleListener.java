package app.ui.listeners2;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.torvalix.ui.settings.SettingsActivity;

public final class PushNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public PushNotificationToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final SettingsActivity activity = this.activity;
        if (isChecked) {
            activity.prefsEditor.putBoolean("switch_push_notification", true).apply();
            final FirebaseMessaging messaging = FirebaseMessaging.c();
            final com.google.firebase.messaging.i_2 continuation = new com.google.firebase.messaging.i_2();
            messaging.i.onSuccessTask(continuation);

        } else {
            activity.prefsEditor.putBoolean("switch_push_notification", false).apply();
            final FirebaseMessaging messaging = FirebaseMessaging.c();
            final com.google.firebase.messaging.k_2 continuation = new com.google.firebase.messaging.k_2();
            messaging.i.onSuccessTask(continuation);

        }
    }
}
