/*
 * Receives the result of a quality lookup for a Media item and turns it into playback. When the
 * lookup offers a choice, the labels of all options fill an AlertDialog list whose taps go to
 * CastDialogClickListener. That listener carries the session, media, episode index and history
 * captured here. Without a choice, only the first option is used: it is cast over a connected
 * session, or else the player-chooser setting picks between a bottom sheet of player rows and
 * direct playback through playFromMedia. Errors, and a null list in choice mode, both show the
 * same error string.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import quality.QualityOption;
import app.ui.callbacks2.DialogActionClickListener;
import app.ui.callbacks.DismissClickListener;
import app.resolver.ChoiceDialogBuilder;
import helpers.DialogWindowHelper;

import com.applovin.impl.iy_2;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;

public final class CastStreamResolveCallback implements ChoiceDialogBuilder.ChoiceDialogListener {

    public final CastSession castSession;

    public final Media media;

    public final int position;

    /**
     * The media-details callback that started this lookup; its handler supplies the activity, the
     * settings and the playback helpers used below.
     */
    public final DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback owner;
    /** The movie request's observer, as the quality list's handlers read it. */
    public final DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback observer;

    public final History history;

    /**
     * The episode index and history are kept so that every later path, whether the choice list,
     * the player rows or direct play, can hand them on unchanged.
     */
    public CastStreamResolveCallback(DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback owner, CastSession castSession,
                                     Media media, int episodeIndex, History watchHistory) {
        this.owner = owner;
        this.observer = owner;
        this.castSession = castSession;
        this.media = media;
        this.position = episodeIndex;
        this.history = watchHistory;
    }

    @Override
    public final void onError() {
        // A failed lookup shows the error string through the presenter's activity and starts no
        // playback.
        DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback observer = this.owner;
        FragmentActivity activity = observer.handler.presenter.activity;
        iy_2.d(activity, R.string.error, activity, 0);
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> options, boolean isChoice) {
        DetailsPresenter.DetailsHistoryHandler.MediaDetailsCallback observer = this.owner;
        CastSession session;
        Dialog dialog;
        WindowManager.LayoutParams params;
        if (isChoice) {
            // Only a null list is caught here. An empty list still opens a dialog, just one with
            // no entries.
            if (options != null) {
                int size = options.size();
                // labels matches options index for index, so the position tapped in the dialog is
                // the option index given to the click listener. For example, with options 360p,
                // 720p and 1080p, tapping the third entry yields which = 2.
                CharSequence[] labels = new CharSequence[size];
                for (int i = 0; i < options.size(); i++) {
                    labels[i] = ((QualityOption) options.get(i)).label;
                }
                FragmentActivity activity = observer.handler.presenter.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                String title = observer.handler.presenter.activity.getString(R.string.select_qualities);
                builder.setTitle(title);
                // Cancelable, so backing out of the list simply plays nothing.
                builder.setCancelable(true);
                session = this.castSession;
                Media media = this.media;
                int episodeIndex = this.position;
                History watchHistory = this.history;
                // The tap listener gets the whole options list, not just the labels, so it can
                // look up the URL at the tapped index.
                DialogInterface.OnClickListener actionObj = new CastDialogClickListener(this, session, options, media, episodeIndex, watchHistory);
                builder.setItems(labels, actionObj);
                builder.show();
            } else {
                FragmentActivity activity = observer.handler.presenter.activity;
                iy_2.d(activity, R.string.error, activity, 0);
            }
        } else {
            // With no choice offered, the first option's URL is the one that gets cast or played.
            session = this.castSession;
            Media media = this.media;
            // A cast session takes priority over the player-chooser setting; a null session falls
            // through to local playback.
            if (session != null && session.isConnected()) {
                DetailsPresenter.DetailsHistoryHandler handler = observer.handler;
                String url = ((QualityOption) options.get(0)).url;
                DetailsPresenter.DetailsHistoryHandler.castStream(handler, session, url, media);
            } else {
                int dialogType = observer.handler.presenter.settings.getSettings().getPlayerChooser();
                DetailsPresenter.DetailsHistoryHandler handler = observer.handler;
                // Chooser value 1 opens the player sheet; any other value plays the first URL
                // directly with the stored episode index.
                if (dialogType == 1) {
                    FragmentActivity activity = handler.presenter.activity;
                    dialog = new Dialog(activity);
                    int contentLayout = R.layout.dialog_bottom_stream;
                    params = DialogWindowHelper.createLayoutParams(
                            com.applovin.adview.c_2.b(dialog, 1, contentLayout, false), 0);
                    com.google.android.exoplayer2.q0_2.d(dialog, params);
                    int gravity = Gravity.BOTTOM;
                    params.gravity = gravity;
                    // -1 is MATCH_PARENT, so the bottom sheet fills the window.
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcOption = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerOption = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexOption = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout castOption = (LinearLayout) dialog.findViewById(R.id.webCast);
                    int episodeIndex = this.position;
                    History watchHistory = this.history;
                    // The VLC, MX Player and Easyplex rows receive the episode index. The web-cast
                    // row uses the generic dialog action listener in mode 2, which gets no index.
                    vlcOption.setOnClickListener(new AnimeVlcClickListener(this, options, media, episodeIndex, dialog));
                    mxPlayerOption.setOnClickListener(new AnimeMxPlayerClickListener(this, options, media, episodeIndex, dialog));
                    castOption.setOnClickListener(new DialogActionClickListener(this, options, media, dialog, 2));
                    easyplexOption.setOnClickListener(new AnimeEasyplexClickListener(this, media, episodeIndex, watchHistory, options, dialog));
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setAttributes(params);
                    View closeButton = dialog.findViewById(R.id.bt_close);
                    // The close button gets a dismiss listener in mode 0 and starts no playback.
                    closeButton.setOnClickListener(new DismissClickListener(dialog, 0));
                    dialog.show();
                    Window resizeWindow = dialog.getWindow();
                    resizeWindow.setAttributes(params);
                } else {
                    String url = ((QualityOption) options.get(0)).url;
                    // Unlike CastDialogListener, the stored episode position is forwarded here
                    // instead of 0.
                    DetailsPresenter.DetailsHistoryHandler.playFromMedia(handler, media, this.position, this.history, url);
                }
            }
        }
    }
}
