/*
 * Click handler switched on type: 0 opens a background color chooser on the settings screen, 1
 * opens the settings screen from the player and closes a dialog, and any other value shows a
 * certification's description as a toast. The extra field holds the second object each branch
 * needs: the color list, the Dialog or the Certification.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.PlayerMediaListAdapter;
import com.torvalix.R;
import com.torvalix.data.model.certifications.Certification;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.settings.SettingsActivity;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public DialogClickListener(int type, Object target, Object extra) {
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
                // The labels are the string forms of the list entries in order, so the item index
                // passed to OptionClickListener maps back to an entry in colorNames.
                String[] split = new String[colorNames.size()];
                for (int i = 0; i < colorNames.size(); i++) {
                    split[i] = String.valueOf(colorNames.get(i));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.background_font_color);
                builder.setCancelable(true);
                // OptionClickListener is given the same list, so it can turn the chosen index into
                // an entry.
                builder.setItems(split, new OptionClickListener(settingsActivity, colorNames, 0));
                builder.show();
                return;
            case 1:
                PlayerMediaListAdapter.MediaListViewHolder mediaListViewHolder = (PlayerMediaListAdapter.MediaListViewHolder) target;
                PlayerMediaListAdapter adapter = mediaListViewHolder.adapter;
                // The settings screen is started from the player activity held by the adapter.
                // Then the dialog passed as extra is dismissed.
                adapter.player.startActivity(new Intent(adapter.player, SettingsActivity.class));
                ((Dialog) extra).dismiss();
                return;
            default:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                Certification certification = (Certification) extra;
                // The toast uses the application context rather than the activity itself.
                Toast.makeText(animeDetailsActivity.getApplicationContext(), certification.getDescription(), Toast.LENGTH_SHORT).show();
        }
    }
}
