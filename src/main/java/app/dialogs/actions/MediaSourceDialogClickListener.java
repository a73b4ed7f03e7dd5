/*
 * Continues playback once the user picks a quality from a resolved list, for either an episode
 * group or a single movie; the constructor used decides which. In both cases a connected cast
 * session sends the chosen URL to the receiver. Otherwise a settings flag decides between direct
 * playback and a bottom player chooser whose four options each get the chosen index. Type 0 looks
 * up the current cast session from the activity at click time, while type 1 uses the session
 * captured when the listener was built. Two indexes travel together: i picks the quality option
 * and position picks the stream inside the episode.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.adview.c_2;
import com.google.android.exoplayer2.q0_2;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.ads.ui.EpisodeDetailController;
import app.ads.ui.StreamSourceCallback;
import app.ads.ui.MediaDownloadClickListener;
import app.ads.ui.MediaOptionClickListener;
import app.ads.ui.QualityItemClickListener;
import tf.HomeContent;
import episodes.Episode;
import app.episodes.StreamItem;
import helpers.CastSessionHelper;
import helpers.DialogWindowHelper;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;
import seasons.MediaSource2;
import app.ui.callbacks2.QualityDialogListener;
import app.ui.callbacks2.SerieDialogDismissListener;
import app.ui.listeners2.ActionClickListener2;

public final class MediaSourceDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ChoiceDialogBuilder.ChoiceDialogListener holder;   // MediaDetailsDialogHolder or StreamSourceCallback
    public final Object group;        // HomeContent or CastSession
    public final Object history;      // History or Media
    public final int position;
    public final ArrayList items;     // Quality options

    // Constructor for type 0 (MediaDetailsDialogHolder)
    public MediaSourceDialogClickListener(MediaDetailsDialogHolder holder, HomeContent group, ArrayList items, History history, int position) {
        // The type is set only by the constructor, so the shared Object fields always hold the
        // kinds that the matching branch casts them to.
        this.type = 0;
        this.holder = holder;
        this.group = group;
        this.items = items;
        this.history = history;
        this.position = position;
    }

    // Constructor for type 1 (StreamSourceCallback)
    public MediaSourceDialogClickListener(StreamSourceCallback holder, CastSession group, Media history, ArrayList items, int position) {
        // In this form, group holds the cast session and history holds the Media, reusing the
        // shared Object fields.
        this.type = 1;
        this.holder = holder;
        this.group = group;
        this.history = history;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        switch (this.type) {
            case 0:
                MediaDetailsDialogHolder holderCast = (MediaDetailsDialogHolder) this.holder;
                EpisodeHolder fromHolder = holderCast.episodeHolder;

                HistoryDeletionHandler.HistoryRemovalHost observer = fromHolder.historyHost;
                // The session is fetched fresh on each click, so a session connected after the
                // list was built is still used.
                CastSession castSession = CastSessionHelper.getCurrentSession(observer.owner.activity);
                HomeContent homeContent = (HomeContent) this.group;
                ArrayList<QualityOption> selectedOptions = this.items;
                History historyItem = (History) this.history;

                // A missing or disconnected session falls through to local playback.
                if (castSession != null && castSession.isConnected()) {
                    // i indexes the quality list; the host's cast view binding is passed along
                    // with the history entry.
                    HistoryDeletionHandler.castEpisode(observer.owner, homeContent, selectedOptions.get(i).url, castSession, observer.binding.castView, historyItem);
                } else {
                    int playerTypeToUse = observer.owner.appSettings.getSettings().getPlayerChooser();
                    // position is the stream index inside the first episode, kept apart from the
                    // quality index i.
                    int position = this.position;

                    // 1 shows the bottom chooser; any other value plays the resolved URL directly.
                    if (playerTypeToUse == 1) {
                        Dialog dialog2 = new Dialog(observer.owner.activity);

                        // Set up the dialog window
                        WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(c_2.b(dialog2, 1, R.layout.dialog_bottom_stream,
                                false), 0);
                        q0_2.d(dialog2, params);
                        // 80 is Gravity.BOTTOM, and a width and height of -1 are MATCH_PARENT.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;

                        // Set click listeners for the dialog views
                        LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog2.findViewById(R.id.webCast);

                        // Every option gets the quality index i and the sheet; the easyplexPlayer
                        // option alone also gets the history and the stream position.
                        vlc.setOnClickListener(new AdapterSourceClickListener(holderCast, selectedOptions, i, homeContent, dialog2));
                        mxPlayer.setOnClickListener(new QualitySelectListener(i,1, dialog2, homeContent, selectedOptions, holderCast));
                        webCast.setOnClickListener(new AdapterTrackClickListener(holderCast, selectedOptions, i, homeContent, dialog2));
                        easyplexPlayer.setOnClickListener(new AdapterHistoryClickListener(holderCast, homeContent, historyItem, position, selectedOptions, i, dialog2));

                        dialog2.show();
                        dialog2.getWindow().setAttributes(params);

                        View close = dialog2.findViewById(R.id.bt_close);
                        close.setOnClickListener(new SerieDialogDismissListener(dialog2, 2));

                        dialog2.show();
                        dialog2.getWindow().setAttributes(params);
                    } else {
                        // Example: picking the second quality (i = 1) for stream position 3 plays
                        // selectedOptions.get(1).url as stream 3 of the episode group.
                        HistoryDeletionHandler.HistoryRemovalHost.playResolvedEpisode(observer, homeContent, historyItem, position, selectedOptions.get(i).url);
                    }
                }
                break;

            default:
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) this.holder;
                EpisodeDetailController.EpisodeListOwner owner = streamSourceCallback.owner;

                // This session was captured when the listener was created, unlike the type-0 path,
                // and may be null.
                CastSession castSession2 = (CastSession) this.group;
                Media movie = (Media) this.history;
                ArrayList<QualityOption> selectedOptions2 = this.items;

                if (castSession2 != null && castSession2.isConnected()) {
                    // The movie is treated as one season with one episode, always the first of
                    // each; an empty seasons or episodes list throws.
                    Episode episode = (Episode) ((MediaSource2) movie.getSeasons().get(0)).getEpisodes().get(0);
                    owner.castEpisode(episode, castSession2, selectedOptions2.get(i).url, movie);
                } else {
                    int playerTypeToUse = owner.controller.appSettings.getSettings().getPlayerChooser();
                    int position2 = this.position;

                    // Same flag as type 0, read from the controller's settings.
                    if (playerTypeToUse == 1) {
                        Dialog dialog3 = new Dialog(owner.controller.activity);

                        // Set up the dialog window
                        WindowManager.LayoutParams params2 = DialogWindowHelper.createLayoutParams(c_2.b(dialog3, 1, R.layout.dialog_bottom_stream,
                                false), 0);
                        q0_2.d(dialog3, params2);
                        params2.gravity = 80;
                        params2.width = -1;
                        params2.height = -1;

                        // Set click listeners for the dialog views
                        LinearLayout vlc2 = dialog3.findViewById(R.id.vlc);
                        LinearLayout mxPlayer2 = dialog3.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer2 = dialog3.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast2 = dialog3.findViewById(R.id.webCast);

                        // These four listeners take their arguments in different orders; each is
                        // given the quality index, the sheet, the movie and the list.
                        vlc2.setOnClickListener(new MediaOptionClickListener(i, dialog3, movie, selectedOptions2, streamSourceCallback));
                        mxPlayer2.setOnClickListener(new QualityDialogListener(i, 1, dialog3, movie, selectedOptions2, streamSourceCallback));
                        webCast2.setOnClickListener(new MediaDownloadClickListener(i, dialog3, movie, selectedOptions2, streamSourceCallback));
                        // Only this option receives the stream position, which the other three do
                        // not get.
                        easyplexPlayer2.setOnClickListener(new QualityItemClickListener(streamSourceCallback, selectedOptions2, i, movie, position2, dialog3));

                        View close2 = dialog3.findViewById(R.id.bt_close);
                        // Here the close listener is attached before the single show call.
                        close2.setOnClickListener(new ActionClickListener2(dialog3, 3));

                        dialog3.show();
                        dialog3.getWindow().setAttributes(params2);
                    } else {
                        // Direct playback passes the episode, the Media and the stream at
                        // position2 within that first episode, along with the chosen quality URL.
                        Episode episode2 = (Episode) ((MediaSource2) movie.getSeasons().get(0)).getEpisodes().get(0);
                        StreamItem streamItem = (StreamItem) ((Episode) ((MediaSource2) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(position2);
                        EpisodeDetailController.EpisodeListOwner.playEpisode(owner, selectedOptions2.get(i).url, episode2, movie, streamItem);
                    }
                }
                break;
        }
    }
}
