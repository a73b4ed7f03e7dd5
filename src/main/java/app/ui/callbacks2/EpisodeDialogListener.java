/*
 * Handles a pick in a quality list dialog for a LatestEpisodes item; the index the dialog reports
 * selects an entry of the captured quality list. When the player chooser setting is 1, it opens a
 * second dialog anchored at the bottom. Each of its four rows gets a listener carrying the same
 * index, episode, qualities and owner, so the actual launch happens on that second tap. Any other
 * setting plays the chosen quality's URL at once through the owner activity.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.handlers.DispatchClickListener;
import quality.QualityOption;
import helpers.DialogWindowHelper;

public final class EpisodeDialogListener implements DialogInterface.OnClickListener {

    public final EpisodeQualityCallback owner;
    public final ArrayList val$qualities;
    public final LatestEpisodes val$selectedEpisode;

    public EpisodeDialogListener(EpisodeQualityCallback episodeDetailsHost, ArrayList arrayList, LatestEpisodes latestEpisodes) {
        this.owner = episodeDetailsHost;
        this.val$qualities = arrayList;
        this.val$selectedEpisode = latestEpisodes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Only the value 1 shows the chooser; every other value, including 0, takes the default
        // branch.
        switch (this.owner.activity.settings.getSettings().getPlayerChooser()) {
            case 1:
                Dialog dialog2 = new Dialog(this.owner.activity);
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.dialog_bottom_stream);
                dialog2.setCancelable(false);
                WindowManager.LayoutParams addFlags = DialogWindowHelper.createLayoutParams(dialog2.getWindow(), 0);
                com.google.android.exoplayer2.q0_2.d(dialog2, addFlags);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser window fills the
                // screen anchored to the bottom.
                addFlags.gravity = 80;
                addFlags.width = -1;
                addFlags.height = -1;
                LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout webcast = (LinearLayout) dialog2.findViewById(R.id.webCast);
                // id is the row index the list dialog passed in, and it must remain a valid index
                // into val$qualities for every row listener.
                vlc.setOnClickListener(new EpisodeActionClickListener(id, 0, dialog2, this.val$selectedEpisode, this.val$qualities, this.owner));
                mxPlayer.setOnClickListener(new EpisodeMenuClickListener(id, 0, dialog2, this.val$selectedEpisode, this.val$qualities, this.owner));
                webcast.setOnClickListener(new ChooserClickListener(this.owner, this.val$qualities, id, this.val$selectedEpisode, dialog2));
                easyplexPlayer.setOnClickListener(new EpisodeOptionClickListener(id, 0, dialog2, this.val$selectedEpisode, this.val$qualities, this.owner));
                dialog2.show();
                dialog2.getWindow().setAttributes(addFlags);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DispatchClickListener(dialog2, 1));
                dialog2.show();
                dialog2.getWindow().setAttributes(addFlags);
                return;
            default:
                // id indexes val$qualities directly; an id outside the list throws
                // IndexOutOfBoundsException.
                this.owner.activity.playEpisode(this.val$selectedEpisode, ((QualityOption) this.val$qualities.get(id)).url);
                return;
        }
    }
}
