/*
 * Dispatches a click by the type given at construction: type 0 opens a font color chooser on the
 * settings screen, and any other type asks the API to delete a device. The target and extra fields
 * hold the objects each branch casts to, so the type and the arguments passed to the constructor
 * must agree, or the cast throws ClassCastException.
 */
package app.ui.listeners2;

import android.view.View;

import app.devices.DeleteDeviceObserver;
import app.devices.DevicesAdapter;
import tf.DeviceInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.torvalix.R;
import com.torvalix.ui.settings.SettingsActivity;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public ActionClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                ArrayList<Object> colorNames = (ArrayList) extra;
                // Each label is the string form of the list entry at the same position, so the
                // index that SubsColorClickListener receives points back into colorNames.
                String[] split = new String[colorNames.size()];
                for (int i = 0; i < colorNames.size(); i++) {
                    split[i] = String.valueOf(colorNames.get(i));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.font_color);
                builder.setCancelable(true);
                builder.setItems(split, new SubsColorClickListener(settingsActivity, colorNames));
                builder.show();
                return;
            default:
                DevicesAdapter.DeviceViewHolder deviceViewHolder = (DevicesAdapter.DeviceViewHolder) target;
                DeviceInfo deviceInfo = (DeviceInfo) extra;
                // The delete request runs on the IO scheduler and its result arrives on the main
                // thread, where DeleteDeviceObserver works with the view holder. The id sent is
                // the string form of deviceInfo.devices().
                deviceViewHolder.adapter.authRepository.api.deleteDevice(String.valueOf(deviceInfo.devices())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteDeviceObserver(deviceViewHolder));
        }
    }
}
