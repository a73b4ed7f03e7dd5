/*
 * Handles a choice from a stream or quality dialog and routes playback to casting, a player
 * chooser dialog, or a direct player start. Kind 0 treats the dialog index as a quality position
 * and checks the live Cast session first. The other kind treats the index as a stream position in
 * the episode, copies that stream's token and app name into AppConfig statics, and may instead
 * open EmbedActivity or start link extraction, whose result returns through QualityPickerCallback.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.px_2;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.R;
import com.torvalix.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.ui.callbacks.CloseDialogClickListener;
import app.anime.details.DetailsPresenter;
import app.anime.details.QualityPickerCallback;
import app.resolver.ChoiceDialogBuilder;
import settings.AppSettings;
import episodes.Episode;
import app.episodes.StreamItem;
import quality.QualityOption;
import app.common.AppConfig;
import helpers.DialogWindowHelper;

/**
 * Click handler shared by two screens. `kind` selects the branch and fixes the runtime types: for
 * kind 0, `owner` is a StreamSelectCallback and `data` is the list of QualityOption. For any other
 * kind, `owner` is an DetailsPresenter.EpisodeViewHolder and `data` is a CastSession or null.
 */
public final class StreamOptionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final Episode item;
    public final int position;

    public StreamOptionListener(Object owner, Episode item, Object data, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (kind) {
            case 0: {
                StreamSelectCallback streamSelectCallback = (StreamSelectCallback) owner;
                // Kind 0 reads the session live from CastContext, while the other kind uses the
                // session captured in data.
                CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                ArrayList qualities = (ArrayList) data;
                CommentsFragment.SourceClickHandler handler = streamSelectCallback.owner;
                // A session that exists but is disconnected falls through to the chooser or a
                // direct start.
                if (castSession != null && castSession.isConnected()) {
                    handler.castStream(item, castSession, ((QualityOption) qualities.get(id)).url);
                } else if (handler.this$0.settings.getSettings().getPlayerChooser() == 1) {
                    Dialog dialog2 = new Dialog(handler.this$0.context);
                    WindowManager.LayoutParams addFlags = DialogWindowHelper.createLayoutParams(
                            com.applovin.adview.c_2.b(dialog2, 1, R.layout.dialog_bottom_stream, false), 0);
                    com.google.android.exoplayer2.q0_2.d(dialog2, addFlags);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-screen dialog
                    // anchored to the bottom.
                    addFlags.gravity = 80;
                    addFlags.width = -1;
                    addFlags.height = -1;
                    LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    // All four row listeners carry id, so the quality picked in the first dialog
                    // is what each player option plays.
                    vlc.setOnClickListener(new MediaActionClickListener(id, 0, dialog2, item, qualities, streamSelectCallback));
                    mxPlayer.setOnClickListener(new ActionClickListener5(streamSelectCallback, qualities, id, item, dialog2));
                    webcast.setOnClickListener(new OptionClickListener(streamSelectCallback, qualities, id, item, dialog2));
                    easyplexPlayer.setOnClickListener(new SourcePickListener(streamSelectCallback, item, position, qualities, id, dialog2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(addFlags);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog2, 1));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(addFlags);
                } else {
                    // position selects the StreamItem and id selects the quality URL. For example,
                    // position 2 with id 0 passes the first quality's URL with the third stream.
                    handler.startPlayer(position, ((QualityOption) qualities.get(id)).url, item,
                            (StreamItem) item.getStreams().get(position));
                }
                return;
            }
            default: {
                DetailsPresenter.EpisodeViewHolder episodeViewHolder = (DetailsPresenter.EpisodeViewHolder) owner;
                // Null or empty token and app name leave the earlier AppConfig values in place;
                // these are static fields, so they persist across later clicks.
                if (((StreamItem) item.getStreams().get(id)).getToken() != null
                        && !((StreamItem) item.getStreams().get(id)).getToken().isEmpty()) {
                    AppConfig.userToken = ((StreamItem) item.getStreams().get(id)).getToken();
                }
                if (((StreamItem) item.getStreams().get(id)).getAppName() != null
                        && !((StreamItem) item.getStreams().get(id)).getAppName().isEmpty()) {
                    AppConfig.appName = ((StreamItem) item.getStreams().get(id)).getAppName();
                }
                // Embed takes priority: a stream with embed 1 opens EmbedActivity with its link
                // under "link", even if it is also extractable.
                int embed = ((StreamItem) item.getStreams().get(id)).getEmbed();
                DetailsPresenter episodesAdapter = episodeViewHolder.this$0;
                if (embed == 1) {
                    Intent intent = new Intent(episodesAdapter.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamItem) item.getStreams().get(id)).getLink());
                    episodesAdapter.context.startActivity(intent);
                } else if (((StreamItem) item.getStreams().get(id)).getExtractable() == 1) {
                    // A new builder replaces the adapter's previous one on each extraction. Its
                    // listener is set before load so that the result reaches
                    // QualityPickerCallback.
                    episodesAdapter.linkExtractor = new ChoiceDialogBuilder(episodesAdapter.context);
                    AppSettings settingsProvider = episodesAdapter.settingsProvider;
                    // The static token is replaced only when an extractor config exists and e_2.c
                    // returns false; otherwise it keeps its earlier value.
                    if (settingsProvider.getSettings().getExtractorConfig() != null
                            && !androidx.datastore.preferences.protobuf.e_2.c(settingsProvider)) {
                        ChoiceDialogBuilder.token = px_2.d(settingsProvider, episodesAdapter.linkExtractor);
                    }
                    // baseUrl is static, so it is refreshed from AppConfig before every load.
                    ChoiceDialogBuilder.baseUrl = AppConfig.apiBaseUrl;
                    ChoiceDialogBuilder choiceDialogBuilder = episodesAdapter.linkExtractor;
                    choiceDialogBuilder.listener = new QualityPickerCallback(episodeViewHolder, item, id);
                    choiceDialogBuilder.load(((StreamItem) item.getStreams().get(id)).getLink());
                } else {
                    // Only links that are neither embedded nor extractable reach this point, and
                    // they play the stream link itself rather than a quality URL.
                    CastSession castSession = (CastSession) data;
                    if (castSession != null && castSession.isConnected()) {
                        episodeViewHolder.castStream(item, castSession, ((StreamItem) item.getStreams().get(id)).getLink());
                    } else if (episodesAdapter.settingsProvider.getSettings().getPlayerChooser() == 1) {
                        episodeViewHolder.showPlayerChooser(item, position, ((StreamItem) item.getStreams().get(id)).getLink());
                    } else {
                        // Here id selects both the link and the StreamItem, while position is
                        // passed separately as the first argument.
                        episodeViewHolder.startPlayer(position, ((StreamItem) item.getStreams().get(id)).getLink(), item,
                                (StreamItem) item.getStreams().get(id));
                    }
                }
                return;
            }
        }
    }
}
