/*
 * Handles a tap on one entry of a quality list, where which is the index of the chosen
 * QualityOption in options. When a connected cast session exists, that option's URL is cast.
 * Otherwise the player-chooser setting decides between two paths: a bottom sheet of player
 * choices, or direct playback from the Media at position 0. Each row of the bottom sheet gets its
 * own listener carrying the same options list and index, so those listeners resolve the URL later
 * from that pair.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ui.listeners2.BaseDialogDismissListener;
import quality.QualityOption;
import helpers.DialogWindowHelper;

import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

public final class CastDialogListener implements DialogInterface.OnClickListener {

    public final CastQualityCallback owner;

    public final ArrayList options;

    public final Media media;

    public final CastSession castSession;

    public final History history;

    public CastDialogListener(CastQualityCallback owner, CastSession castSession, ArrayList options, Media media, History history) {
        this.owner = owner;
        this.castSession = castSession;
        this.options = options;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CastQualityCallback source = this.owner;
        CastSession session = this.castSession;
        ArrayList options = this.options;
        Media media = this.media;
        // A null session counts as not connected, so playback falls through to the local player
        // choice.
        if (session != null && session.isConnected()) {
            DetailsPresenter.DetailsHistoryHandler handler = source.parent.handler;
            String url = ((QualityOption) options.get(which)).url;
            DetailsPresenter.DetailsHistoryHandler.castStream(handler, session, url, media);
        } else {
            int type = source.parent.handler.presenter.settings.getSettings().getPlayerChooser();
            History werk = this.history;
            DetailsPresenter.DetailsHistoryHandler handler = source.parent.handler;
            // Chooser value 1 shows the player sheet, and any other value plays at once. For
            // example, with which = 2 and a chooser value of 0, options.get(2).url is played.
            if (type == 1) {
                Dialog dialog = new Dialog(handler.presenter.activity);
                int contentLayout = R.layout.dialog_bottom_stream;
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(
                        com.applovin.adview.c_2.b(dialog, 1, contentLayout, false), 0);
                com.google.android.exoplayer2.q0_2.d(dialog, params);
                int gravity = Gravity.BOTTOM;
                params.gravity = gravity;
                // -1 is MATCH_PARENT, so the sheet fills the window in both width and height.
                params.width = -1;
                params.height = -1;
                LinearLayout vlcOption = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerOption = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexOption = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout castOption = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each row receives the source, options, tapped index and dialog, so it can
                // resolve the URL and close the sheet on its own. The Easyplex row is the only one
                // that also gets the history entry.
                vlcOption.setOnClickListener(new MediaActionClickListener((CastQualityCallback) source, (ArrayList) options, which, media, dialog));
                mxPlayerOption.setOnClickListener(new MediaPlayClickListener((CastQualityCallback) source, (ArrayList) options, which, media, dialog));
                castOption.setOnClickListener(new MediaSaveClickListener((CastQualityCallback) source, (ArrayList) options, which, media, dialog));
                easyplexOption.setOnClickListener(new QualityClickListener2((CastQualityCallback) source, media, werk, (ArrayList) options, which, dialog));
                dialog.show();
                Window window = dialog.getWindow();
                window.setAttributes(params);
                View closeButton = dialog.findViewById(R.id.bt_close);
                // The close button only dismisses the sheet, without playing anything.
                closeButton.setOnClickListener(new BaseDialogDismissListener(dialog, 1));
                dialog.show();
                Window resizeWindow = dialog.getWindow();
                resizeWindow.setAttributes(params);
            } else {
                ArrayList opts = this.options;
                String url = ((QualityOption) opts.get(which)).url;
                Media mediaItem = this.media;
                // Position 0 is passed here, whereas CastStreamResolveCallback forwards its stored
                // episode index.
                DetailsPresenter.DetailsHistoryHandler.playFromMedia(handler, mediaItem, 0, this.history, url);
            }
        }
    }
}
