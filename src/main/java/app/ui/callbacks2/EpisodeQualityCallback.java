/*
 * Takes the quality list resolved for an episode and turns it into playback on an episode details
 * screen. When shouldPlay is set, it shows a quality dialog and EpisodeDialogListener handles the
 * pick. Otherwise it either opens the player chooser sheet or plays the url of the first quality
 * directly. A null list in the picker path, and a null or empty list in the direct path, both end
 * in the same error toast.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.resolver.ChoiceDialogBuilder;
import quality.QualityOption;
import detailviews.MultiSourceClickListener;
import app.ui.handlers.DialogCloseListener;
import helpers.DialogWindowHelper;
import androidx.appcompat.app.AlertDialog;

public final class EpisodeQualityCallback implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeQualityCallback(EpisodeDetailsActivity qualityAdapter, com.torvalix.data.model.episode.LatestEpisodes episode) {
        this.activity = qualityAdapter;
        this.episode = episode;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> data, boolean shouldPlay) {
        if (shouldPlay) {
            if (data == null) {
                Context activityContext = this.activity;
                Toast.makeText(activityContext, activityContext.getString(R.string.error), Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels keep list order, so dialog item i matches data.get(i) in
            // EpisodeDialogListener; an empty list is not checked and gives a dialog with no
            // items.
            CharSequence[] list_items = new CharSequence[data.size()];
            for (int i = 0; i < data.size(); i++) {
                list_items[i] = data.get(i).quality;
            }
            EpisodeDetailsActivity episodeDetailsActivity = this.activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(episodeDetailsActivity, R.style.MyAlertDialogTheme);
            builder.setTitle(this.activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(list_items, new EpisodeDialogListener(this, data, this.episode));
            builder.show();
        } else {
            EpisodeDetailsActivity episodeDetailsActivity = this.activity;
            // Player selection 1 shows the player chooser. Any other value plays data.get(0)
            // directly, or shows the error toast when the list is null or empty.
            if (episodeDetailsActivity.settingsManager.getSettings().getPlayerChooser() == 1) {
                // Let the user pick which player opens the stream.
                Dialog dialog = new Dialog(episodeDetailsActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                android.view.WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
                com.google.android.exoplayer2.q0_2.d(dialog, layoutParams);
                // Bottom gravity with MATCH_PARENT width and height, the same sheet layout used
                // elsewhere for the player chooser.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

                LatestEpisodes latestEpisodes = this.episode;
                // Every player row gets the quality list, the episode and this dialog; the
                // easyplex row's listener takes the episode before the data, unlike the other
                // three.
                vlc.setOnClickListener(new MultiSourceClickListener(this, data, latestEpisodes, dialog, 1));
                mxPlayer.setOnClickListener(new EpisodeDialogClickListener2(this, data, latestEpisodes, dialog, 0));
                webCast.setOnClickListener(new EpisodeAccessClickListener(this, data, latestEpisodes, dialog, 0));

                easyplex.setOnClickListener(new EpisodeClickListener2(this, this.episode, data, dialog));

                dialog.show();
                window.setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
                dialog.show();
                window.setAttributes(layoutParams);
                return;
            }
            LatestEpisodes latestEpisodes = this.episode;
            // This null check runs only after the chooser branch, so the chooser sheet opens even
            // for a null or empty list.
            if (data == null || data.isEmpty()) {
                onError();
                return;
            }
            // Without a chooser the first entry is played: for a list of 720p then 480p, the 720p
            // url goes to playEpisode.
            episodeDetailsActivity.playEpisode(latestEpisodes, data.get(0).url);
        }
    }


    @Override
    public final void onError() {
        Context activityContext = this.activity;
        Toast.makeText(activityContext, activityContext.getString(R.string.error), Toast.LENGTH_SHORT).show();
    }


}
