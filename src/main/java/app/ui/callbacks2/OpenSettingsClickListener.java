/*
 * Opens SettingsActivity on top of the series details activity and then dismisses the held dialog.
 * startActivity runs first, so the dismiss happens only if the launch call returns without
 * throwing.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.torvalix.ui.settings.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {

    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public OpenSettingsClickListener(SerieDetailsActivity activity, Dialog dialog){
        super();
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
        this.dialog.dismiss();
    }
}
