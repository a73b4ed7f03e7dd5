/*
 * Receives the quality list resolved for a latest episode and decides how it is played. With
 * several qualities it shows a chooser, and each pick goes to EpisodeSourceClickListener. With a
 * single quality, the first URL goes to a connected cast session, to a bottom sheet of player
 * choices, or straight to the owner's playEpisode. A lookup error, or a null list when several
 * qualities were reported, shows an error through the owner's activity.
 */
package app.ads.ui;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.iy_2;
import com.google.android.gms.cast.framework.Session;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.anime.details.ButtonClickListener;
import app.downloads.ui.DialogActionClickListener;
import app.ui.callbacks.DismissClickListener;
import app.ui.callbacks2.DialogActionClickListener2;
import app.resolver.ChoiceDialogBuilder;
import helpers.CastSessionHelper;
import helpers.DialogWindowHelper;
import quality.QualityOption;

public final class QualitySelectionCallback2 implements ChoiceDialogBuilder.ChoiceDialogListener {
    public final LatestEpisodes episodes;
    public final EpisodeAdapter.LatestEpisodesActions owner;

    public QualitySelectionCallback2(EpisodeAdapter.LatestEpisodesActions latestEpisodesActions, LatestEpisodes latestEpisodes) {
        this.owner = latestEpisodesActions;
        this.episodes = latestEpisodes;
    }

    /**
     * multipleQualities selects the flow; the single-quality flow reads list.get(0), so the list
     * must then be non-null and non-empty.
     */
    public final void onQualitiesLoaded(ArrayList<QualityOption> list, boolean multipleQualities) {
        LatestEpisodes latestEpisodes = this.episodes;
        EpisodeAdapter.LatestEpisodesActions latestEpisodesActions = this.owner;
        if (multipleQualities) {
            if (list != null) {
                // Labels are copied in list order, so the index the chooser reports matches the
                // QualityOption at that index; with labels 720p and 1080p, tapping the second
                // gives index 1.
                CharSequence[] qualities = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    qualities[i] = list.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(latestEpisodesActions.outer.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(latestEpisodesActions.outer.activity.getString(R.string.select_qualities));
                // Cancelable, so backing out of the chooser plays nothing.
                builder.setCancelable(true);
                builder.setItems(qualities, new EpisodeSourceClickListener(this, latestEpisodes, list));
                builder.show();
            } else {
                FragmentActivity activity = latestEpisodesActions.outer.activity;
                iy_2.d(activity, R.string.error, activity, 0);
            }
        } else {
            // A connected cast session takes the stream; otherwise the player setting decides
            Session session = CastSessionHelper.getCurrentSession(latestEpisodesActions.outer.activity);
            if (session != null && session.isConnected()) {
                EpisodeAdapter.LatestEpisodesActions.castEpisode(latestEpisodesActions, latestEpisodes, list.get(0).url);
            } else {
                EpisodeAdapter episodeAdapter = latestEpisodesActions.outer;
                // A player-chooser setting of 1 opens the player sheet; any other value passes the
                // first URL to the owner's playEpisode.
                if (episodeAdapter.settings.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(episodeAdapter.activity);
                    WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1,
                            R.layout.dialog_bottom_stream, false), 0);
                    com.google.android.exoplayer2.q0_2.d(dialog, params);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                    // window from the bottom edge.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayerButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each player button gets its own listener holding this callback, the quality
                    // list, the episode and the dialog, so the chosen handler has all of them at
                    // hand.
                    vlcButton.setOnClickListener(new DialogActionClickListener2(this, list, latestEpisodes, dialog, 3));
                    mxPlayerButton.setOnClickListener(new EpisodeSourceClickListener2(this, list, latestEpisodes, dialog));
                    webCastButton.setOnClickListener(new DialogActionClickListener(this, list, latestEpisodes, dialog, 1));
                    easyplexPlayerButton.setOnClickListener(new ButtonClickListener(this, latestEpisodes, list, dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    // The close button is wired to the same dialog instance that the player
                    // buttons hold.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    EpisodeAdapter.LatestEpisodesActions.playEpisode(latestEpisodesActions, latestEpisodes, list.get(0).url);
                }
            }
        }
    }

    /**
     * A failed quality lookup shows the same error message as a null multi-quality list.
     */
    public final void onError() {
        FragmentActivity activity = this.owner.outer.activity;
        iy_2.d(activity, R.string.error, activity, 0);
    }
}
