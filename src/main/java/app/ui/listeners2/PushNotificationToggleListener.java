/*
 * Keeps a saved switch and the push topic subscription in step through FirebaseMessaging. Checking
 * the switch stores true under switch_push_notification and subscribes to PUSH_TOPIC; unchecking
 * stores false and unsubscribes.
 */
package app.ui.listeners2;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.torvalix.ui.settings.SettingsActivity;

public final class PushNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    /** The push topic every install joins; the SDK's inlined original is not in the tree. */
    public static final String PUSH_TOPIC = "all";
    /**
     * The activity provides the shared preferences editor that both branches write through.
     */
    public final SettingsActivity activity;

    public PushNotificationToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final SettingsActivity activity = this.activity;
        if (isChecked) {
            // apply() updates the in-memory preferences at once and writes to disk later, so the
            // topic call does not wait on storage.
            activity.prefsEditor.putBoolean("switch_push_notification", true).apply();
            FirebaseMessaging.getInstance().subscribeToTopic(PUSH_TOPIC);

        } else {
            activity.prefsEditor.putBoolean("switch_push_notification", false).apply();
            FirebaseMessaging.getInstance().unsubscribeFromTopic(PUSH_TOPIC);

        }
    }
}
