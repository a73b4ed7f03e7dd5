/*
 * Handles a tap on one entry of an episode's quality list, where the tapped position picks a
 * QualityOption from sources. It looks up the current cast session through the adapter's context.
 * With a connected session the chosen URL is cast; otherwise the player-chooser setting decides
 * between playing the URL at once and opening a bottom sheet of player buttons. Each button's
 * listener receives the same position, dialog, episode, list and holder, so the player is only
 * chosen when one of them is tapped.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import app.dialogs.actions.EpisodePlayerClickListener;
import quality.QualityOption;
import app.ui.callbacks.WifiCloseClickListener;
import app.ui.callbacks2.MultiActionClickListener4;
import helpers.CastSessionHelper;
import helpers.DialogWindowHelper;

import com.google.android.gms.cast.framework.Session;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class EpisodeSourceClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback2 holder;
    public final LatestEpisodes episode;
    /**
     * Raw list whose entries are cast to QualityOption, so index i must exist and hold one, or
     * get(i) or the cast throws.
     */
    public final ArrayList sources;

    public EpisodeSourceClickListener(QualitySelectionCallback2 holder, LatestEpisodes episode, ArrayList arrayList) {
        this.holder = holder;
        this.episode = episode;
        this.sources = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualitySelectionCallback2 qualitySelectionCallback = this.holder;
        EpisodeAdapter.LatestEpisodesActions latestEpisodesActions = qualitySelectionCallback.owner;
        Session session = CastSessionHelper.getCurrentSession(latestEpisodesActions.adapter.context);
        LatestEpisodes episode = this.episode;
        ArrayList arrayList = this.sources;
        // A null session and a session that exists but is not connected both take the
        // local-playback path.
        if (session == null || !session.isConnected()) {
            // Only the value 1 shows the player sheet; any other value plays the selected URL
            // directly.
            if (latestEpisodesActions.adapter.settings.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(latestEpisodesActions.adapter.context);
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                com.google.android.exoplayer2.q0_2.d(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
                // fills the window in both directions.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                View findViewById = dialog.findViewById(R.id.vlc);
                View findViewById2 = dialog.findViewById(R.id.mxPlayer);
                View findViewById3 = dialog.findViewById(R.id.easyplexPlayer);
                View findViewById4 = dialog.findViewById(R.id.webCast);
                findViewById.setOnClickListener(new EpisodeDialogClickListener(i, dialog, episode, arrayList, qualitySelectionCallback));
                findViewById2.setOnClickListener(new QualityClickListener(i, dialog, episode, arrayList, qualitySelectionCallback));
                findViewById4.setOnClickListener(new MultiActionClickListener4(i, 3, dialog, episode, arrayList, qualitySelectionCallback));
                findViewById3.setOnClickListener(new EpisodePlayerClickListener(i, dialog, episode, arrayList, qualitySelectionCallback));
                dialog.show();
                // The attributes are set on the window after show(), on the window now being
                // displayed, so the gravity and size above apply to it.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new WifiCloseClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                EpisodeAdapter.LatestEpisodesActions.playEpisode(latestEpisodesActions, episode, ((QualityOption) arrayList.get(i)).url);
            }
        } else {
            EpisodeAdapter.LatestEpisodesActions.castEpisode(latestEpisodesActions, episode, ((QualityOption) arrayList.get(i)).url);
        }
    }
}
