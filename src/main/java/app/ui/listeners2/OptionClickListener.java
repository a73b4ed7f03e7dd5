/*
 * Handles a dialog pick by type. Type 0 stores the picked subtitle background position and shows
 * its label on settings. Any other value opens the system request to exempt a package from battery
 * optimizations.
 */
package app.ui.listeners2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.torvalix.R;
import com.torvalix.ui.base.BaseActivity;
import com.torvalix.ui.settings.SettingsActivity;

import java.io.Serializable;
import java.util.ArrayList;

public final class OptionClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final AppCompatActivity target;
    public final Serializable data;

    /**
     * The arguments come as activity, data, then type, unlike the field order. For type 0 the
     * activity is a SettingsActivity and data is the ArrayList of background labels. Otherwise the
     * activity is a BaseActivity and data is a package name String.
     */
    public OptionClickListener(AppCompatActivity appCompatActivity, Serializable serializable, int i) {
        this.type = i;
        this.target = appCompatActivity;
        this.data = serializable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Serializable data = this.data;
        AppCompatActivity target = this.target;
        switch (type) {
            case 0:
                SettingsActivity activity = (SettingsActivity) target;
                // Stores the list position, not the label; picking the second option stores 1.
                activity.prefsEditor.putInt("subs_background", which).apply();
                activity.prefs.getInt("subs_background", 0);
                // Looks the label up by the stored position, defaulting to 0, so the list order
                // must match the one used when saving.
                activity.binding.currentSubsBackground.setText(activity.getString(R.string.current_background, ((ArrayList) data).get(activity.prefs.getInt("subs_background", 0))));
                dialog.dismiss();
                break;
            default:
                int i = BaseActivity.INITIAL_STATE;
                BaseActivity baseActivity = (BaseActivity) target;
                // Ask the system to exempt the given package from battery optimizations
                Intent intent = new Intent();
                intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                // Builds a URI of the form "package:" followed by the name, which is how the
                // system action identifies the package.
                intent.setData(Uri.parse("package:" + ((String) data)));
                baseActivity.startActivity(intent);
                break;
        }
    }
}
