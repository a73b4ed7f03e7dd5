/*
 * Handles the choice of a stream from an episode's list in the comments fragment and routes it to
 * a player. The chosen stream may first overwrite the static AppConfig.userToken and appName. Type
 * 1 streams open in EmbedActivity. Cast-flagged streams are resolved through a new
 * ChoiceDialogBuilder, whose StreamSelectCallback receives the current cast session. Other streams
 * go to a connected cast session if there is one. Without one, they go to a bottom dialog of
 * player choices when the player-chooser setting is 1, and otherwise straight to local playback.
 * which is the index in the stream list, and position is only passed on to EasyplexClickListener
 * and startLocalPlayback.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.px_2;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EmbedActivity;
import app.common.AppConfig;
import app.ui.handlers.DialogCloseListener;
import episodes.Episode;
import app.resolver.ChoiceDialogBuilder;
import helpers.DialogWindowHelper;

public final class StreamOptionClickListener2 implements DialogInterface.OnClickListener {
    public final CommentsFragment.SourceClickHandler holder;
    public final Episode episodes;
    /**
     * This is the session captured when the listener was built. Only the direct path uses it; the
     * cast-flag path looks up the current session again.
     */
    public final CastSession castSession;
    public final  int position;
    public StreamOptionClickListener2(  int position,CommentsFragment.SourceClickHandler holder, CastSession castSession,Episode episodes) {
        this.holder = holder;
        this.episodes=episodes;
        this.castSession=castSession;
        this.position=position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommentsFragment.SourceClickHandler handler = holder;
        Episode episode = episodes;
        // A null or empty token or app name leaves the previous global value in place, so that
        // value carries over from an earlier stream.
        if (episode.getStreams().get(which).getToken() != null && !episode.getStreams().get(which).getToken().isEmpty()) {
            AppConfig.userToken = episode.getStreams().get(which).getToken();
        }
        if (episode.getStreams().get(which).getAppName() != null && !episode.getStreams().get(which).getAppName().isEmpty()) {
            AppConfig.appName = episode.getStreams().get(which).getAppName();
        }
        // Type is checked before the cast flag, so a type 1 stream opens EmbedActivity even when
        // its cast flag is 1.
        if (episode.getStreams().get(which).getType()== 1) {
            Intent intent = new Intent(handler.fragment.activity, EmbedActivity.class);
            intent.putExtra("link", episode.getStreams().get(which).getLink());
            handler.fragment.activity.startActivity(intent);
        } else if (episode.getStreams().get(which).getCastFlag() == 1) {

            // The session is read from the shared CastContext at click time rather than taken from
            // the stored castSession.
            CastSession mCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            handler.fragment.chooser = new ChoiceDialogBuilder(handler.fragment.activity);
            // token and baseUrl are static on ChoiceDialogBuilder, so every instance shares them.
            // When this check fails, token keeps its earlier value.
            if (handler.fragment.settings.getSettings().getExtractorConfig() != null && !androidx.datastore.preferences.protobuf.e_2.c(handler.fragment.settings)) {
                ChoiceDialogBuilder.token = px_2.d(handler.fragment.settings, handler.fragment.chooser);
            }
            String str = AppConfig.apiBaseUrl;
            ChoiceDialogBuilder.baseUrl = str;
            handler.fragment.chooser.listener=new StreamSelectCallback(which,handler,mCastSession,episode);
            handler.fragment.chooser.show(episode.getStreams().get(which).getLink());

        } else {
            CastSession mCastSession2 = this.castSession;
            // A session that exists but is not connected falls through to the player-chooser
            // check.
            if (mCastSession2 != null && mCastSession2.isConnected()) {
                handler.startCastPlayback(episode, mCastSession2, episode.getStreams().get(which).getLink());
            } else if (handler.fragment.settings.getSettings().getPlayerChooser() == 1) {
                final Dialog streamChoiceDialog = new Dialog(handler.fragment.activity);
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(streamChoiceDialog, 1, R.layout.dialog_bottom_stream, false), 0);
                com.google.android.exoplayer2.q0_2.d(streamChoiceDialog, params);
                // Bottom gravity with width and height of -1 (MATCH_PARENT) makes the dialog
                // window fill the screen from the bottom edge.
                params.gravity = Gravity.BOTTOM;
                params.width = -1;
                params.height = -1;
                final LinearLayout vlc = streamChoiceDialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = streamChoiceDialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplex = streamChoiceDialog.findViewById(R.id.easyplexPlayer);
                final LinearLayout webCast = streamChoiceDialog.findViewById(R.id.webCast);

                // Each option gets which, the dialog and the episode so that it can play the same
                // stream and close the sheet. The MX Player row reuses DialogActionListener with
                // kind 0.
                vlc.setOnClickListener(new DialogPlayClickListener(which, streamChoiceDialog,this.holder,episode));
                mxPlayer.setOnClickListener(new  DialogActionListener(this.holder,episode,which,streamChoiceDialog,0));
                webCast.setOnClickListener(new WebCastClickListener(which,
                        streamChoiceDialog, this.holder, episode));
                easyplex.setOnClickListener(new EasyplexClickListener(this.holder,episode,position,which,streamChoiceDialog));
                streamChoiceDialog.show();
                // The layout params are applied after show, once the dialog's window is in place.
                streamChoiceDialog.getWindow().setAttributes(params);
                streamChoiceDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(streamChoiceDialog, 0));
                streamChoiceDialog.show();
                streamChoiceDialog.getWindow().setAttributes(params);
            } else {

                // When the player-chooser setting is not 1, playback goes straight to local
                // playback with the chosen stream object and its link.
                this.holder.startLocalPlayback(this.position,episode.getStreams().get(which).getLink(),episode,episode.getStreams().get(which));
            }
        }
    }
}
