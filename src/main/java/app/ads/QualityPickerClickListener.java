/*
 * Handles a tap on one entry of a quality list and plays the chosen QualityOption's url along one
 * of two paths, picked by the constructor used. When built from a QualityResultCallback, it
 * rebuilds the current player's media info around the new url and restarts playback in the
 * EasyPlexMainPlayer. When built from a StreamListCallback, it casts to a connected Cast session,
 * offers a choice of external players, or plays in-app, depending on session state and the stream
 * mode setting.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.adview.c_2;
import com.google.android.exoplayer2.q0_2;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.torvalix.R;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Objects;

import app.ads.ui.CastPlayerController;
import app.ads.ui.MediaActionClickListener;
import app.ads.ui.MxPlayerClickListener;
import app.ads.ui.StreamListCallback;
import app.ads.ui.VlcClickListener;
import app.ads.ui.WebCastItemClickListener;
import app.common.DialogDismissListener;
import app.player.ui.PlayerViewModel2;
import helpers.DialogWindowHelper;
import app.media.MediaInfoFactory;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;
import app.streams.StreamSource;

public final class QualityPickerClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the subtitle-row path and 1 for the episode-list path. It decides how owner and
     * episode are downcast in onClick, so it always matches the types the constructor stored.
     */
    public final int mode;
    public final ChoiceDialogBuilder.ChoiceDialogListener owner;
    /**
     * Raw list of QualityOption in the same order as the dialog items, so the tapped index selects
     * the entry directly. An index outside the list makes get throw.
     */
    public final ArrayList qualities;
    /**
     * Holds a StreamSource in mode 0 and a LatestEpisodes in mode 1, kept as Object and cast back
     * in onClick.
     */
    public final Object episode;

    public QualityPickerClickListener(StreamListCallback owner,LatestEpisodes episode, ArrayList qualities) {
        this.mode = 1;
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
    }

    public QualityPickerClickListener(QualityResultCallback owner, ArrayList qualities, StreamSource episode) {
        this.mode = 0;
        this.owner = owner;
        this.qualities = qualities;
        this.episode = episode;
    }

    /**
     * index is the position tapped in the dialog's item list, which QualityResultCallback fills
     * from qualities in the same order.
     */
    @Override
    public void onClick(DialogInterface dialog, int index) {
        switch (this.mode) {
            case 0: {
                // The view model is reached through the adapter's context, which must be an
                // EasyPlexMainPlayer, or every cast below fails.
                SubtitleAdapter.SubtitleViewHolder holder = ((QualityResultCallback) this.owner).host;
                String subtitleLanguage = ((PlayerViewModel2) ((EasyPlexMainPlayer) holder.outer.context).getViewModel()).getSubtitleLanguage();
                SubtitleAdapter adapter = holder.outer;
                String tracksText = ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getTracksText();
                String selectSubsLabel = ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getSelectSubsLabel();
                String timeLabel = ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getTimeLabel();
                String videoUri = String.valueOf(((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getVideoUri());
                // Builds a new media info whose url comes from the tapped quality and whose source
                // id comes from the stored StreamSource. Every other non-null argument is read
                // from the current view model. The result is kept on the adapter as
                // selectedSource, so the adapter holds the same object that startPlayback
                // receives.
                adapter.selectedSource = MediaInfoFactory.create(subtitleLanguage, tracksText, timeLabel, selectSubsLabel,
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getMediaId(),
                        ((QualityOption) this.qualities.get(index)).url, videoUri, null, null, null,
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getDescription(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getResolutionLabel(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getSpeedText(), null,
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).progressMax.get(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getDescription(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getSelectedTrackIndex(),
                        ((StreamSource) this.episode).getSourceId(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getSeekLabel(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getSubtitleStatus(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).bufferProgress.get(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).volumeLevel.get(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getContentTitle(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getVideoUrl(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).aspectRatioValue.get(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getTitleText(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).getSubtitleText(),
                        ((PlayerViewModel2) ((EasyPlexMainPlayer) adapter.context).getViewModel()).bufferState.get());
                ((EasyPlexMainPlayer) adapter.context).startPlayback(adapter.selectedSource);
                // Runs only after startPlayback has been handed the new source.
                adapter.player.refreshPlayer();
                return;
            }
            default: {
                StreamListCallback callback = (StreamListCallback) this.owner;
                LatestEpisodes latestEpisode = (LatestEpisodes) this.episode;
                ArrayList qualityList = this.qualities;
                // requireNonNull makes a missing shared CastContext fail here with a
                // NullPointerException, before the session manager is touched.
                CastContext sharedInstance = CastContext.getSharedInstance();
                Objects.requireNonNull(sharedInstance);
                SessionManager sessionManager = sharedInstance.getSessionManager();
                CastSession castSession = sessionManager.getCurrentCastSession();
                CastPlayerController.AnimeItemHolder castHolder = callback.holder;
                // A connected Cast session takes priority: the tapped quality's url is sent to it
                // and nothing plays locally. A session that exists but is not connected falls
                // through to the local paths.
                if (castSession != null && castSession.isConnected()) {
                    CastPlayerController.AnimeItemHolder.castEpisode(castHolder, latestEpisode, castSession, ((QualityOption) qualityList.get(index)).url);
                    return;
                }
                // With stream mode 1, the user picks a player from a bottom dialog. Any other
                // value plays in-app straight away.
                if (castHolder.outer.settingsProvider.getSettings().getStreamMode() == 1) {
                    Dialog play_dialog = new Dialog(castHolder.outer.context);
                    WindowManager.LayoutParams param = DialogWindowHelper.createLayoutParams(c_2.b(play_dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    q0_2.d(play_dialog, param);
                    param.gravity = 80;
                    param.width = -1;
                    param.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) play_dialog.findViewById(R.id.vlc);
                    LinearLayout mxLayout = (LinearLayout) play_dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyLayout = (LinearLayout) play_dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webLayout = (LinearLayout) play_dialog.findViewById(R.id.webCast);
                    // Each of the four player options receives the tapped index, the dialog, the
                    // episode, the full quality list and the callback, rather than an already
                    // chosen url.
                    vlcLayout.setOnClickListener(new VlcClickListener(index, play_dialog, latestEpisode, qualityList, callback));
                    mxLayout.setOnClickListener(new MxPlayerClickListener(index, play_dialog, latestEpisode, qualityList, callback));
                    webLayout.setOnClickListener(new WebCastItemClickListener(index, play_dialog, latestEpisode, qualityList, callback));
                    easyLayout.setOnClickListener(new MediaActionClickListener(index, play_dialog, latestEpisode, qualityList, callback));
                    play_dialog.show();
                    play_dialog.getWindow().setAttributes(param);
                    View closeButton = play_dialog.findViewById(R.id.bt_close);
                    closeButton.setOnClickListener(new DialogDismissListener(play_dialog, 2));
                    play_dialog.show();
                    play_dialog.getWindow().setAttributes(param);
                    return;
                }
                // This is the fallback when there is no connected Cast session and the stream mode
                // is not 1. It plays the tapped quality's url in-app, with 0 as the first
                // argument.
                castHolder.playEpisode(0, latestEpisode, ((QualityOption) qualityList.get(index)).url);
                return;
            }
        }
    }
}
