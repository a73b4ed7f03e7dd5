/*
 * Observes the episode stream request from SerieDetailsActivity and starts playback of the first
 * episode in the response. onNext takes one path: a quality list when the server dialog setting is
 * 1, an embedded page for an embed stream, a host resolver for supported hosts, a cast queue popup
 * when a cast session is connected, and otherwise local playback that records history.
 * showQueuePopup2 builds the cast media item and lets a popup menu decide how it joins the remote
 * queue, and errors are logged and shown as a toast.
 */
package app.ui.callbacks2;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EmbedActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import cast.CastManager;
import tf.HomeContent;
import app.resolver.ChoiceDialogBuilder;
import timber.log.Timber;
import episodes.Episode;
import app.episodes.StreamItem;
import androidx.appcompat.widget.PopupMenu;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import androidx.appcompat.app.AlertDialog;

public final class PlaybackCallback implements Observer {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public PlaybackCallback(History history, Media media1, SerieDetailsActivity serieDetailsActivity) {
        activity = serieDetailsActivity;
        this.history = history;
        media = media1;
    }

    @Override
    public final void onNext(@NotNull Object o) {
        final HomeContent response = (HomeContent) o;
        final SerieDetailsActivity serieDetailsActivity = activity;
        final int qualitySelection = serieDetailsActivity.settingsManager.getSettings().getServerDialogSelection();
        final Media media = this.media;
        final History history = this.history;
        // The setting is checked first, so with selection 1 the list appears even for embed or
        // supported-host streams; the later tests look only at the first stream.
        if (qualitySelection == 1) {
            // The array is sized to the first episode's stream count, so three streams give three
            // labels in stream order.
            final String[] strArr = new String[((Episode) response.getEpisodes().get(0)).getStreams().size()];
            for (int i = 0; i < ((Episode) response.getEpisodes().get(0)).getStreams().size(); i++) {
                strArr[i] = String.valueOf(((StreamItem) ((Episode) response.getEpisodes().get(0)).getStreams().get(i)).getLabel());
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(serieDetailsActivity, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.select_qualities);
            builder.setCancelable(true);
            // setItems passes the picked index to StreamChoiceClickListener, which also holds the
            // response, history and media.
            builder.setItems(strArr, new StreamChoiceClickListener(this, response, history, media));
            builder.show();
        } else if (((StreamItem) ((Episode) response.getEpisodes().get(0)).getStreams().get(0)).getEmbed() == 1) {
            final Intent intent = new Intent(serieDetailsActivity, EmbedActivity.class);
            intent.putExtra("link", ((StreamItem) ((Episode) response.getEpisodes().get(0)).getStreams().get(0)).getLink());
            serieDetailsActivity.startActivity(intent);
        } else if (((StreamItem) ((Episode) response.getEpisodes().get(0)).getStreams().get(0)).getSupportedHosts() == 1) {
            final ChoiceDialogBuilder choiceDialogBuilder = new ChoiceDialogBuilder(serieDetailsActivity);
            choiceDialogBuilder.listener = new QualitySelectionCallback(this, response);
            // The resolver is loaded with the first stream's link and reports through
            // QualitySelectionCallback, which holds this callback and the response.
            choiceDialogBuilder.load(((StreamItem) ((Episode) response.getEpisodes().get(0)).getStreams().get(0)).getLink());
        } else {
            final Session castSession = serieDetailsActivity.castSession;
            // The activity's castSession decides the cast path; a null or disconnected session
            // falls through to playWithHistory.
            if (castSession != null && castSession.isConnected()) {
                showQueuePopup2(response, ((StreamItem) ((Episode) response.getEpisodes().get(0)).getStreams().get(0)).getLink());
            } else {
                SerieDetailsActivity.playWithHistory(serieDetailsActivity, history, response, media);
            }
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    public final void showQueuePopup2(@NotNull HomeContent response, String downloadLink) {
        // Title and subtitle both take the episode name; the series' poster is the image.
        final MediaMetadata metadata = new MediaMetadata(1);
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", ((Episode) response.getEpisodes().get(0)).getName());
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", ((Episode) response.getEpisodes().get(0)).getName());
        metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
        final MediaInfo info = new MediaInfo.Builder(downloadLink).setStreamType(1).setMetadata(metadata).build();
        final SerieDetailsActivity serieDetailsActivity = activity;
        // The session is fetched again from CastContext, and the method returns with a warning log
        // if that session is absent or disconnected or has no remote media client, so no menu
        // appears in those cases.
        final CastSession currentCastSession = CastContext.getSharedInstance(serieDetailsActivity).getSessionManager().getCurrentCastSession();
        if (currentCastSession == null || !currentCastSession.isConnected()) {
            Timber.tag("SerieDetailsActivity").w("showQueuePopup(): not connected to a cast device");
            return;
        }
        final RemoteMediaClient remoteMediaClient = currentCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            Timber.tag("SerieDetailsActivity").w("showQueuePopup(): null RemoteMediaClient");
            return;
        }
        // Build popup menu with custom actions to put in the queue
        final CastManager castManager = CastManager.getInstance(serieDetailsActivity);
        final PopupMenu popupMenuBuilder = new PopupMenu(serieDetailsActivity, serieDetailsActivity.binding.castAnchor);
        // The add-to-queue menu is used only when the cast manager is attached and its queue has
        // items; an empty queue or a detached manager gets the detached menu.
        popupMenuBuilder.getMenuInflater().inflate(
                !castManager.detached && castManager.queueItems.size() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue,
                popupMenuBuilder.getMenu());
        // CastQueueMenuListener gets the built MediaInfo and the remote client, so the chosen menu
        // item decides how the stream is queued.
        popupMenuBuilder.setOnMenuItemClickListener(new CastQueueMenuListener(this, info, remoteMediaClient));
        popupMenuBuilder.show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        // On failure no playback starts; the throwable goes to the log and the user sees a short
        // toast.
        Timber.tag("SerieDetailsActivity").e(error, "Episode stream request failed");
        Toast.makeText(activity, "Unable to load the episode", Toast.LENGTH_SHORT).show();
    }

}
