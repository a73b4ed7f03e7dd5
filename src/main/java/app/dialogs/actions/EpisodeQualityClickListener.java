/*
 * Handles a pick from a list of streams for the first episode of a content group, where the
 * clicked index selects the stream. The stream's user token and app name are copied into the
 * global AppConfig first. The stream is then routed one of four ways. An embed opens through the
 * host, and a stream flagged for resolving goes through a fresh ChoiceDialogBuilder whose callback
 * continues with the same index. Anything else either opens a bottom player-choice sheet or plays
 * at once, depending on a settings flag.
 */
package app.dialogs.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.datastore.preferences.protobuf.e_2;

import com.applovin.adview.c_2;
import com.applovin.impl.px_2;
import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;

import app.common.AppConfig;
import tf.HomeContent;
import app.episodes.StreamItem;
import app.helpers.DialogWindowHelper;
import app.resolver.ChoiceDialogBuilder;
import app.ui.listeners2.DialogCloseListener;

public final class EpisodeQualityClickListener implements DialogInterface.OnClickListener {
    /**
     * Host callback whose host and owner give access to the activity, the app settings and the
     * shared ChoiceDialogBuilder slot.
     */
    public final EpisodeDetailsCallback presenter;
    public final HomeContent episodes;
    public final History history;

    // Constructor
    public EpisodeQualityClickListener(EpisodeDetailsCallback episodeDetailsCallback, HomeContent homeContent, History history) {
        this.presenter = episodeDetailsCallback;
        this.episodes = homeContent;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int p2) {
        EpisodeDetailsCallback detailsCallback = this.presenter;
        HomeContent episodesContainer = this.episodes;

        // p2 is the clicked row and indexes the first episode's stream list; an out-of-range index
        // or an empty episode list throws. Example: clicking the third row gives p2 = 2 and the
        // third stream.
        StreamItem firstStream = episodesContainer.all().get(0).getStreams().get(p2);
        // AppConfig fields are static, so a stream without a token keeps whatever token an earlier
        // pick stored.
        if (firstStream.getUserToken() != null && !firstStream.getUserToken().isEmpty()) {
            AppConfig.userToken = episodesContainer.all().get(0).getStreams().get(p2).getUserToken();
        }
        if (episodesContainer.all().get(0).getStreams().get(p2).getAppName() != null && !episodesContainer.all().get(0).getStreams().get(p2).getAppName().isEmpty()) {
            AppConfig.appName = episodesContainer.all().get(0).getStreams().get(p2).getAppName();
        }
        if (episodesContainer.all().get(0).getStreams().get(p2).getEmbed() == 1) {
            HistoryDeletionHandler.HistoryRemovalHost.openEmbed(detailsCallback.host, episodesContainer.all().get(0).getStreams().get(p2).getLink());
        } else {
            if (episodesContainer.all().get(0).getStreams().get(p2).getResolve() == 1) {
                // The new builder replaces any previous one on the owner. Its callback must be
                // assigned before resolve so the result reaches the StreamResolveCallback that
                // carries this index.
                detailsCallback.host.owner.choiceDialogBuilder = new ChoiceDialogBuilder(detailsCallback.host.owner.activity);
                if (detailsCallback.host.owner.appSettings.getSettings().getResolverSetting() != null && !e_2.c(detailsCallback.host.owner.appSettings)) {
                    ChoiceDialogBuilder.resolverSetting = px_2.d(detailsCallback.host.owner.appSettings, detailsCallback.host.owner.choiceDialogBuilder);
                }
                // baseUrl is a static copied from AppConfig on every pick, before resolve runs.
                ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl;
                detailsCallback.host.owner.choiceDialogBuilder.callback = new StreamResolveCallback(detailsCallback,
                        episodesContainer, this.history, p2);
                detailsCallback.host.owner.choiceDialogBuilder.resolve(episodesContainer.all().get(0).getStreams().get(p2).getLink());
            } else {

                // A value of 1 shows the bottom chooser; any other value plays the stream
                // directly.
                if (detailsCallback.host.owner.appSettings.getSettings().getShowPlayerChooser() == 1) {


                    Dialog dialog2 = new Dialog(detailsCallback.host.owner.activity);
                    WindowManager.LayoutParams wmlp = DialogWindowHelper.getLayoutParams(c_2.b(dialog2, 1, R.layout.dialog_bottom_stream,
                            false), 0);
                    q0_2.d(dialog2, wmlp);
                    // Gravity 80 anchors the sheet to the bottom, and a width and height of -1
                    // mean MATCH_PARENT.
                    wmlp.gravity = 80;
                    wmlp.width = -1;
                    wmlp.height = -1;

                    LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog2.findViewById(R.id.webCast);
                    // Each option receives the same stream index and the sheet so it can close it
                    // after acting; only the easyplexPlayer option also gets the history entry.
                    vlc.setOnClickListener(new VlcOptionClickListener(detailsCallback, episodesContainer, p2, dialog2, 0));
                    mxPlayer.setOnClickListener(new MxPlayerOptionClickListener(detailsCallback, episodesContainer, p2, dialog2, 0));
                    webCast.setOnClickListener(new WebCastOptionClickListener(detailsCallback, episodesContainer, p2, dialog2, 0));
                    easyplexPlayer.setOnClickListener(new PlayerOptionClickListener3(detailsCallback, episodesContainer, this.history, p2, dialog2));


                    dialog2.show();
                    dialog2.getWindow().setAttributes(wmlp);

                    View close = dialog2.findViewById(R.id.bt_close);
                    close.setOnClickListener(new DialogCloseListener(dialog2, 1));

                    dialog2.show();
                    dialog2.getWindow().setAttributes(wmlp);
                } else {
                    // Without the chooser, the stream link plays straight away with the history
                    // entry and index.
                    HistoryDeletionHandler.HistoryRemovalHost.playEpisode(detailsCallback.host, episodesContainer, this.history, p2, episodesContainer.all().get(0).getStreams().get(p2).getLink());

                }
            }
        }
    }
}
