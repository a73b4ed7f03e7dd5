/*
 * Handles a click in a list dialog in one of two modes picked by the type argument, and each
 * untyped field holds a different kind of object per mode. Mode 0 takes a media item and a clicked
 * video index and copies the video's token and app name into AppConfig. It then opens an embed
 * screen, resolves the link through a new ChoiceDialogBuilder, casts to a connected session, shows
 * a bottom player chooser, or plays directly. Finally it dismisses the list. Any other mode plays
 * a chosen quality URL through PlaybackLauncher with a context and two strings.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.datastore.preferences.protobuf.e_2;

import com.applovin.adview.c_2;
import com.applovin.impl.px_2;
import com.google.android.exoplayer2.q0_2;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.common.AppConfig;
import app.common.PlaybackLauncher;
import helpers.DialogWindowHelper;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;
import app.ui.callbacks2.ItemDialogClickListener;
import app.ui.handlers.DismissDialogOnlyClickListener;

public final class MediaLinkClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the media-item mode. Every other value selects the quality-list mode, in which
     * presenter is a Context, media and history are Strings, and castSession is the QualityOption
     * list.
     */
    public final int type;
    public final Object presenter;      // Can be MediaDetailsCallback or Context
    public final Object media;          // Can be Media or String
    public final Object castSession;    // Can be CastSession or ArrayList
    public final Object history;        // Can be History or String

    // Constructor
    public MediaLinkClickListener(Object presenter, Object media, Object castSession, Object history, int type) {
        this.type = type;
        this.presenter = presenter;
        this.media = media;
        this.castSession = castSession;
        this.history = history;
    }

    // Method to handle the dialog item click
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                MediaDetailsCallback callback = (MediaDetailsCallback) this.presenter;
                Media mediaItem = (Media) this.media;

                // which indexes getVideos. The token and app name are overwritten only when
                // non-empty, so earlier static values otherwise survive.
                if (mediaItem.getVideos().get(which).getUserToken() != null && !mediaItem.getVideos().get(which).getUserToken().isEmpty()) {
                    AppConfig.userToken = mediaItem.getVideos().get(which).getUserToken();
                }
                if (mediaItem.getVideos().get(which).getAppName() != null && !mediaItem.getVideos().get(which).getAppName().isEmpty()) {
                    AppConfig.appName = mediaItem.getVideos().get(which).getAppName();
                }

                // Embed links skip resolving and casting and open EmbedActivity with the raw link
                // under the "link" extra.
                if (mediaItem.getVideos().get(which).getEmbed() == 1) {
                    Intent i = new Intent(callback.host.owner.activity, EmbedActivity.class);
                    i.putExtra("link", mediaItem.getVideos().get(which).getLink());
                    callback.host.owner.activity.startActivity(i);
                } else {
                    if (mediaItem.getVideos().get(which).getResolve() == 1) {
                        // A new builder is stored on the owner and given its static fields, then
                        // its callback, and only then asked to resolve. This way the
                        // CastStreamResolveCallback receives the result with the same index, cast
                        // session and history.
                        callback.host.owner.choiceDialogBuilder = new ChoiceDialogBuilder(callback.host.owner.activity);
                        if (callback.host.owner.appSettings.getSettings().getExtractorConfig() != null && !e_2.c(callback.host.owner.appSettings)) {
                            ChoiceDialogBuilder.token = px_2.d(callback.host.owner.appSettings, callback.host.owner.choiceDialogBuilder);
                        }
                        ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl;
                        callback.host.owner.choiceDialogBuilder.callback = new CastStreamResolveCallback(callback,
                                (CastSession) this.castSession, mediaItem, which, (History) this.history);
                        callback.host.owner.choiceDialogBuilder.resolve(mediaItem.getVideos().get(which).getLink());
                    } else {
                        // A null session counts as not connected, so casting happens only with a
                        // live session; otherwise the local playback options follow.
                        if (this.castSession != null && ((CastSession) this.castSession).isConnected()) {
                            HistoryDeletionHandler.HistoryRemovalHost.castMedia(callback.host,
                                    (CastSession) this.castSession,
                                    mediaItem.getVideos().get(which).getLink(),
                                    mediaItem);
                        } else {

                            // A setting of 1 opens the bottom chooser sheet; any other value plays
                            // the link at once with the history entry.
                            if (callback.host.owner.appSettings.getSettings().getPlayerChooser() == 1) {

                                Dialog myBilldialog = new Dialog(callback.host.owner.activity);
                                WindowManager.LayoutParams wmlp = DialogWindowHelper.createLayoutParams(c_2.b(myBilldialog, 1, R.layout.dialog_bottom_stream,
                                        false), 0);
                                q0_2.d(myBilldialog, wmlp);
                                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet spans
                                // the screen from the bottom.
                                wmlp.gravity = 80;
                                wmlp.width = -1;
                                wmlp.height = -1;

                                LinearLayout vlc = myBilldialog.findViewById(R.id.vlc);
                                LinearLayout mxPlayer = myBilldialog.findViewById(R.id.mxPlayer);
                                LinearLayout easyplexPlayer = myBilldialog.findViewById(R.id.easyplexPlayer);
                                LinearLayout webCast = myBilldialog.findViewById(R.id.webCast);

                                // All four options share the video index and the sheet; only the
                                // easyplexPlayer option also receives the history entry.
                                vlc.setOnClickListener(new WatchAdsClickListener(callback,mediaItem,which,myBilldialog));
                                mxPlayer.setOnClickListener(new MediaActionClickListener2(callback,mediaItem,which,myBilldialog));
                                webCast.setOnClickListener(new IndexedClickListener(callback, mediaItem, which, myBilldialog, 0));
                                easyplexPlayer.setOnClickListener(new ItemDialogClickListener(callback, mediaItem,which, (History) this.history,myBilldialog,1));

                                myBilldialog.show();
                                myBilldialog.getWindow().setAttributes(wmlp);

                                View close = myBilldialog.findViewById(R.id.bt_close);
                                close.setOnClickListener(new DismissDialogOnlyClickListener(myBilldialog, 2));

                                myBilldialog.show();
                                myBilldialog.getWindow().setAttributes(wmlp);
                            } else {
                                HistoryDeletionHandler.HistoryRemovalHost.playMedia(callback.host,
                                        mediaItem,
                                        which,
                                        (History) this.history,
                                        mediaItem.getVideos().get(which).getLink());
                            }
                        }
                    }
                }
                // Reached after every mode-0 branch, so the list closes whether the link was
                // embedded, resolved, cast or played.
                dialog.dismiss();
                break;

            default:
                // which indexes the QualityOption list; its URL plays along with the two string
                // fields.
                String qualityItem = ((ArrayList<QualityOption>) this.castSession).get(which).url;
                PlaybackLauncher.play(
                        (Context) this.presenter,
                        (String) this.media,
                        qualityItem,
                        (String) this.history
                );
                break;
        }
    }


}
