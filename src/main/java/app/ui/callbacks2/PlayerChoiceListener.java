/*
 * Reacts to a pick in a list dialog of quality options on the series details screen, where which
 * is the picked index into options. With a connected cast session the chosen URL goes to the
 * screen's queue popup. If the player-chooser setting is 1, it opens a bottom dialog whose four
 * player rows each get a listener carrying the same index and content. Otherwise it plays directly
 * through SerieDetailsActivity.playWithHistoryAndSource with the stored History and Media.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.ui.handlers.DismissDialogClickListener3;
import tf.HomeContent;
import helpers.DialogWindowHelper;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {

    private final QualityCallback playerChooser;
    private final HomeContent episodes;
    private final ArrayList options;
    private final History history;
    private final Media media;

    public PlayerChoiceListener(QualityCallback b1, HomeContent c, ArrayList d, History f, Media g) {
        this.playerChooser = b1;
        this.episodes = c;
        this.options = d;
        this.history = f;
        this.media = g;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualityCallback b1 = playerChooser;

        SerieDetailsActivity activity = playerChooser.screen.activity;
        HomeContent c = episodes;
        ArrayList d = options;
        Session castSession = activity.castSession;

        // Cast takes priority over the player-chooser setting, and a session that exists but is
        // not connected falls through to the other branches.
        if (castSession != null && castSession.isConnected()) {
            b1.screen.showQueuePopup2(c, ((QualityOption) d.get(which)).url);
        } else if (activity.settingsManager.getSettings().getPlayerChooser() == 1) {
            // Because setCancelable(false) is set, back presses and outside taps don't close this
            // dialog, so it closes through its own controls such as bt_close.
            Dialog dialog2 = new Dialog(activity);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(R.layout.dialog_bottom_stream);
            dialog2.setCancelable(false);
            WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(dialog2.getWindow(), 0);
            com.google.android.exoplayer2.q0_2.d(dialog2, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyPlex = dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout webcastPlayer = dialog2.findViewById(R.id.webCast);

            // Every row reuses which as the option position, so each player gets the stream picked
            // in the first dialog.
            webcastPlayer.setOnClickListener(new EpisodeMenuClickListener(b1, c, d, which, dialog2));
            vlc.setOnClickListener(new MultiActionClickListener5(b1, c, d, which, dialog2, 1));
            mxPlayer.setOnClickListener(new EpisodeOptionClickListener(which, 1, dialog2, c, d, b1));
            easyPlex.setOnClickListener(new StreamClickListener(b1, d, which, history, c, media, dialog2));

            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener3(dialog2, 3));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);

        } else {
            SerieDetailsActivity.playWithHistoryAndSource(activity, ((QualityOption) d.get(which)).url, history, c, media);
        }
    }
}
