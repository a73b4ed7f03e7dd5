/*
 * Handles a pick in the quality list of a series source. While a cast session is connected, the
 * chosen url goes to the cast queue popup. Otherwise the player-chooser setting decides: either a
 * bottom sheet of player rows opens, each wired with the position and the list, or the url plays
 * directly with the history, server and media. The position indexes items, and each entry is cast
 * to QualityOption.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import quality.QualityOption;
import tf.HomeContent;
import helpers.DialogWindowHelper;

public final class SourceDialogClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback host;
    public final History history;
    public final HomeContent server;
    /**
     * A raw list of QualityOption entries in the order shown in the dialog.
     */
    public final ArrayList items;
    public final Media media;

    public SourceDialogClickListener(QualitySelectionCallback sourceSelectionAdapter, HomeContent server, ArrayList streamSources, History history, Media video) {
        this.host = sourceSelectionAdapter;
        this.server = server;
        this.items = streamSources;
        this.history = history;
        this.media = video;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        QualitySelectionCallback streamator = this.host;

        PlaybackCallback callback = streamator.parent;
        Session castSession = callback.activity.castSession;

        HomeContent serverInfo = this.server;
        ArrayList streamSourceList = this.items;
        // While casting, the chosen quality goes to the cast session.
        if (castSession != null && castSession.isConnected()) {
            callback.showQueuePopup2(serverInfo, ((QualityOption) streamSourceList.get(position)).url);
            return;
        }

        SerieDetailsActivity activity = callback.activity;
        int mode = activity.settingsManager.getSettings().getPlayerChooser();
        History entry = this.history;
        Media media = this.media;
        // A chooser value of 1 opens the player sheet; any other value plays at once.
        if (mode == 1) {
            Dialog dialog2 = new Dialog(activity);
            dialog2.requestWindowFeature(1);
            dialog2.setContentView(R.layout.dialog_bottom_stream);
            dialog2.setCancelable(false);
            Window window = dialog2.getWindow();
            android.view.WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
            com.google.android.exoplayer2.q0_2.d(dialog2, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog2.findViewById(R.id.webCast);

            // The row listeners receive the position and the whole list rather than a resolved
            // url.
            webCast.setOnClickListener(new DialogActionClickListener3(position, 0, dialog2, serverInfo, streamSourceList, streamator));
            vlc.setOnClickListener(new ListItemDialogClickListener(streamator, serverInfo, streamSourceList, position, dialog2));
            mxPlayer.setOnClickListener(new SerieDetailsSelectClickListener(streamator, serverInfo, streamSourceList, position, dialog2));

            // Only the easyplex row also receives the history and the media.
            easyplex.setOnClickListener(new QualityChoiceListener(streamator, streamSourceList, position, entry, serverInfo, media, dialog2));
            dialog2.show();
            window.setAttributes(layoutParams);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog2, 1));
            dialog2.show();
            window.setAttributes(layoutParams);
            return;
        }

        QualityOption qualityOption = (QualityOption) streamSourceList.get(position);
        // Direct play: with items 1080p then 720p and position 1, the 720p url plays with the
        // stored history, server and media.
        SerieDetailsActivity.playWithHistoryAndSource(activity, qualityOption.url, entry, serverInfo, media);
    }


}
