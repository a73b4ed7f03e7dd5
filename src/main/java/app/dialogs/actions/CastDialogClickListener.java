/*
 * Handles a tap in a quality list dialog, where which is the tapped row and indexes items. When a
 * cast session is connected, the chosen url is sent to it. Otherwise the player-chooser setting
 * decides between two paths: opening a bottom sheet of player options, or playing the stream at
 * once through the history handler. Every option in the bottom sheet gets the same items, which
 * and media, so whichever option the user taps acts on the row picked here.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.observers.MediaObserver;
import quality.QualityOption;
import app.player.listeners.DialogDismissListener;
import helpers.DialogWindowHelper;

public final class CastDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Supplies the observer whose history handler carries the presenter, activity and settings
     * used below.
     */
    public final CastStreamResolveCallback builder;
    public final CastSession castSession;
    public final ArrayList items;
    public final Media media;
    public final int position;
    /**
     * Passed through unchanged to playMediaStream and to the listener of the in-app player option.
     */
    public final History history;

    public CastDialogClickListener(CastStreamResolveCallback builder, CastSession castSession, ArrayList items, Media media, int position, History history) {
        this.builder = builder;
        this.castSession = castSession;
        this.items = items;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CastStreamResolveCallback builder = this.builder;
        MediaObserver observer = builder.observer;
        DetailsPresenter.DetailsHistoryHandler handler = observer.historyHandler;
        CastSession castSession = this.castSession;
        ArrayList items = this.items;
        Media media = this.media;

        // A null session, or one that is not connected, falls through to local playback instead of
        // failing.
        if (castSession != null && castSession.isConnected()) {
            DetailsPresenter.DetailsHistoryHandler.castMediaStream(handler, castSession,
                    ((QualityOption) items.get(which)).url, media);
        } else {
            // Only the value 1 opens the sheet. Any other value, for example 0 or 2, plays
            // directly in the else branch.
            int pref = handler.presenter.settings.getSettings().getPlayerChooser();
            final History history = this.history;
            int position = this.position;
            // Mode 1 lets the user pick the player from a bottom sheet
            if (pref == 1) {
                Dialog bottomSheetDialog = new Dialog(handler.presenter.activity);
                WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(
                        com.applovin.adview.c_2.b(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false),
                        0);
                com.google.android.exoplayer2.q0_2.d(bottomSheetDialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                // window and is anchored to its bottom edge.
                layoutParams.gravity = 80; layoutParams.width = -1; layoutParams.height = -1;
                // Each lookup returns null if the inflated layout lacks that id, and the
                // setOnClickListener call below would then throw.
                LinearLayout vlc = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                // Each option listener receives which, so it resolves the url from the same items
                // entry the user tapped.
                vlc.setOnClickListener(new MediaOptionClickListener(builder, items, which, media, position, bottomSheetDialog));
                mxPlayer.setOnClickListener(new MediaDownloadClickListener(builder, items, which, media, position, bottomSheetDialog));
                webCast.setOnClickListener(new QualitySelectListener(which, 0, bottomSheetDialog, media, items, builder));
                easyplexPlayer.setOnClickListener(new MediaQualityListener(builder, media, position, history, items, which, bottomSheetDialog));
                // Window attributes are applied once the dialog is shown. The show and
                // setAttributes pair runs again after the close button is wired.
                bottomSheetDialog.show(); bottomSheetDialog.getWindow().setAttributes(layoutParams);
                bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(bottomSheetDialog, 1));
                bottomSheetDialog.show(); bottomSheetDialog.getWindow().setAttributes(layoutParams);
            } else {
                // Direct path: the chosen url plays with the stored position and history record.
                DetailsPresenter.DetailsHistoryHandler.playMediaStream(handler, media, position, history,
                        ((QualityOption) items.get(which)).url);
            }
        }
    }
}
