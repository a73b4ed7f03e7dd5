/*
 * Handles a tap on one quality in a list offered for a home content item, where which indexes
 * options. The player-chooser setting is read through the owning QualitySelectionCallback's owner
 * and handler. Value 1 opens a full-size bottom sheet with VLC, MX Player, Easyplex and web-cast
 * rows, each handed the tapped index, the options and the source. Any other value plays
 * options.get(which) at once through playFromHome at position 0.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import quality.QualityOption;
import tf.HomeContent;
import helpers.DialogWindowHelper;
import app.ui.handlers.DismissDialogWithAnimeClickListener;
import app.streaming.ui.ChoiceClickListener;

import com.torvalix.R;
import com.torvalix.data.local.entity.History;

import java.util.ArrayList;

public final class QualityDialogListener implements DialogInterface.OnClickListener {

    public final ArrayList options;

    public final History history;

    public final HomeContent streamSource;

    public final QualitySelectionCallback owner;

    public QualityDialogListener(QualitySelectionCallback owner, ArrayList options, HomeContent streamSource, History history) {
        this.owner = owner;
        this.options = options;
        this.streamSource = streamSource;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The setting is read on every tap, so a change takes effect on the next selection.
        int type = this.owner.owner.handler.presenter.settings.getSettings().getPlayerChooser();
        ArrayList options = this.options;
        HomeContent source = this.streamSource;
        History werk = this.history;
        DetailsPresenter.DetailsHistoryHandler handler = this.owner.owner.handler;
        if (type == 1) {
            Dialog dialogInstance = new Dialog(handler.presenter.activity);
            int contentLayout = R.layout.dialog_bottom_stream;
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(
                    com.applovin.adview.c_2.b(dialogInstance, 1, contentLayout, false), 0);
            com.google.android.exoplayer2.q0_2.d(dialogInstance, params);
            int gravity = Gravity.BOTTOM;
            params.gravity = gravity;
            // -1 is MATCH_PARENT in both dimensions, so the sheet covers the window.
            params.width = -1;
            params.height = -1;
            LinearLayout vlcOption = (LinearLayout) dialogInstance.findViewById(R.id.vlc);
            LinearLayout mxPlayerOption = (LinearLayout) dialogInstance.findViewById(R.id.mxPlayer);
            LinearLayout easyplexOption = (LinearLayout) dialogInstance.findViewById(R.id.easyplexPlayer);
            LinearLayout castOption = (LinearLayout) dialogInstance.findViewById(R.id.webCast);
            // The index-based row listeners take which and a mode, 0 or 1, ahead of the dialog.
            // The Easyplex row instead gets the history entry so it can play with it.
            vlcOption.setOnClickListener(new EpisodeClickListener(which, 0, dialogInstance, source, options, this.owner));
            mxPlayerOption.setOnClickListener(new ChoiceClickListener(which, 1, dialogInstance, source, options, this.owner));
            castOption.setOnClickListener(new QualityClickListener(which, 0, dialogInstance, source, options, this.owner));
            easyplexOption.setOnClickListener(new HistoryClickListener(this.owner, source, werk, options, which, dialogInstance));
            dialogInstance.show();
            Window window = dialogInstance.getWindow();
            window.setAttributes(params);
            View closeButton = dialogInstance.findViewById(R.id.bt_close);
            // The close button only dismisses the sheet.
            closeButton.setOnClickListener(new DismissDialogWithAnimeClickListener(dialogInstance, 1));
            dialogInstance.show();
            Window resizeWindow = dialogInstance.getWindow();
            resizeWindow.setAttributes(params);
        } else {
            ArrayList opts = this.options;
            // For example, with which = 1 the second option's URL is played.
            String url = ((QualityOption) opts.get(which)).url;
            // Position 0 is passed because this listener carries no episode index.
            DetailsPresenter.DetailsHistoryHandler.playFromHome(handler, source, werk, 0, url);
        }
    }
}
