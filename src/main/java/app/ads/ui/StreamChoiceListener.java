/*
 * Serves two unrelated dialog-choice handlers selected by the kind field, which is why its three
 * other fields are typed Object and cast per kind. For kind 0, the tapped index picks one stream
 * of the first episode in a HomeContent and records its link and title in AppConfig. It then opens
 * that stream as an embed page, resolves qualities, casts it, offers a player-choice sheet or
 * plays it directly. Any other kind reads the fields as track-selection parameters, a track helper
 * and a listener, and applies the selection.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.DismissClickListener;
import app.common.AppConfig;
import app.dialogs.actions.PlayerOptionClickListener3;
import app.resolver.ChoiceDialogBuilder;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.cast.framework.Session;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.player.activities.EmbedActivity;
import helpers.CastSessionHelper;
import helpers.DialogWindowHelper;
import tf.HomeContent;
import player.PlayerTrackHelper;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final Object mOwner;
    /**
     * 0 selects the stream path; every other value selects the track-selection path.
     */
    public final int kind;
    public final Object mHome;
    public final Object mEpisode;

    public StreamChoiceListener(Object owner, Object home, Object episode, int kind) {
        this.kind = kind;
        mOwner = owner;
        mHome = home;
        mEpisode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                // These casts throw ClassCastException if the objects passed in are not the kind-0
                // types.
                StreamLinkObserver o = (StreamLinkObserver) mOwner;
            HomeContent home = (HomeContent) mHome;
            LatestEpisodes episode = (LatestEpisodes) mEpisode;
                // which is the tapped row and indexes the first episode's stream list, so an
                // out-of-range index throws; only a non-null, non-empty link overwrites the
                // global, otherwise the previous value stays.
                if (home.getEpisodes().get(0).getStreams().get(which).getLink() != null && !home.getEpisodes().get(0).getStreams().get(which).getLink().isEmpty()) {
                    // The global named userToken receives the chosen stream's link.
                    AppConfig.userToken = home.getEpisodes().get(0).getStreams().get(which).getLink();
                }

                if (home.getEpisodes().get(0).getStreams().get(which).getStreamTitle() != null && !home.getEpisodes().get(0).getStreams().get(which).getStreamTitle().isEmpty()) {
                    // Likewise, only a non-empty stream title replaces AppConfig.appName.
                    AppConfig.appName = home.getEpisodes().get(0).getStreams().get(which).getStreamTitle();
                }
                // The selected URL is the episode's own link, not the chosen stream's.
                o.callbacks.this$0.selectedUrl = episode.getLink();
                // Type-1 streams open in EmbedActivity and skip all cast and player checks.
                if (home.getEpisodes().get(0).getStreams().get(which).getType() == 1) {
                    Intent intent = new Intent(o.callbacks.this$0.activity, EmbedActivity.class);
                    intent.putExtra("link", home.getEpisodes().get(0).getStreams().get(which).getLink());
                    o.callbacks.this$0.activity.startActivity(intent);
                } else {
                    // A cast flag of 1 sends the link to ChoiceDialogBuilder, whose listener is
                    // set before load() is called.
                    if (home.getEpisodes().get(0).getStreams().get(which).getCast() == 1) {
                        String linkUrl = home.getEpisodes().get(0).getStreams().get(which).getLink();
                        ChoiceDialogBuilder builder = new ChoiceDialogBuilder(o.callbacks.this$0.activity);
                        builder.listener = new QualitySelectionCallback2(o.callbacks, episode);
                        builder.load(linkUrl);
                    } else {

                        // Only a non-null, connected cast session casts the stream; otherwise
                        // playback stays on the device.
                        Session castSession = CastSessionHelper.getCurrentSession(o.callbacks.this$0.activity);
                        if (castSession != null && castSession.isConnected()) {
                            EpisodeAdapter.LatestEpisodesActions.castEpisode(o.callbacks, episode, home.getEpisodes().get(0).getStreams().get(which).getLink());
                        } else {


                            // A player-chooser value of 1 shows a bottom sheet of players; any
                            // other value plays in the app directly.
                            if (o.callbacks.this$0.settingsProvider.getSettings().getPlayerChooser() == 1) {


                                final Dialog dialog = new Dialog(o.callbacks.this$0.activity);
                                WindowManager.LayoutParams wmlp = DialogWindowHelper.createLayoutParams(com.applovin.adview.c_2.b(dialog, 1, R.layout.dialog_bottom_stream, false), 0);

                                com.google.android.exoplayer2.q0_2.d(dialog, wmlp);

                                wmlp.gravity = Gravity.BOTTOM;
                                wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                                LinearLayout exo_plex = dialog.findViewById(R.id.easyplexPlayer);

                                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                                // Every player option receives the same index, dialog, episode,
                                // home content and observer.
                                vlc.setOnClickListener(new DualModeClickListener(which, dialog, episode, home, o));

                                mxPlayer.setOnClickListener(new PlayerOptionClickListener3(which, dialog, episode, home, o));

                                webCast.setOnClickListener(new CastClickListener(which, dialog, episode, home, o));
                                exo_plex.setOnClickListener(new ExternalPlayerClickListener(which, dialog, episode, home, o));

                                dialog.show();
                                dialog.getWindow().setAttributes(wmlp);
                                // The close button gets its listener after the first show(); the
                                // show() and setAttributes calls that follow repeat the earlier
                                // pair.
                                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 3));
                                dialog.show();
                                dialog.getWindow().setAttributes(wmlp);
                            } else {

                                // Direct play passes the chosen stream's link rather than the
                                // episode link.
                                EpisodeAdapter.LatestEpisodesActions.playEpisode(o.callbacks, episode, home.getEpisodes().get(0).getStreams().get(which).getLink());

                            }

                        }
                    }
                }
                break;
            }
            default: {
                // Here mHome is the track helper, mEpisode the listener and mOwner the
                // TrackSelectionParameters; the which index is not read.
                PlayerTrackHelper o = (PlayerTrackHelper) mHome;
                player.TrackSelectionListener ad = (player.TrackSelectionListener) mEpisode;
                PlayerTrackHelper.applyTrackSelection((TrackSelectionParameters) mOwner, o, ad);
                break;
            }
        }
    }
}
