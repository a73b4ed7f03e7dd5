package app.dialogs.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torvalix.ui.settings.SettingsActivity;

/**
 * The "go pro" link of a history row's subscribe dialog: opens the settings screen (its plans),
 * then dismisses the dialog.
 */
public final class OpenSettingsClickListener implements View.OnClickListener {
    public final HistoryDeletionHandler.HistoryRemovalHost holder;
    public final Dialog dialog;

    public OpenSettingsClickListener(HistoryDeletionHandler.HistoryRemovalHost holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        holder.owner.activity.startActivity(new Intent(holder.owner.activity, SettingsActivity.class));
        dialog.dismiss();
    }
}
