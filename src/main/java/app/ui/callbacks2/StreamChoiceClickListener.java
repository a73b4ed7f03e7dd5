/*
 * Reacts to the user's pick from the stream list of the first episode of a HomeContent and decides
 * how to play it. Embed streams open EmbedActivity. Streams needing resolution go through a
 * ChoiceDialogBuilder with a QualityCallback. A connected cast session gets the queue popup.
 * Stream mode 1 shows a bottom sheet of player choices. Anything else plays directly through
 * SerieDetailsActivity.playWithHistory. The checks run in that order and the first match returns.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.torvalix.R;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EmbedActivity;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.resolver.ChoiceDialogBuilder;
import episodes.Episode;
import app.episodes.StreamItem;
import app.ui.handlers.DialogCloseListener;
import helpers.DialogWindowHelper;
import tf.HomeContent;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final History history;
    public final HomeContent streams;
    public final Media media;
    public final PlaybackCallback target;

    public StreamChoiceClickListener(PlaybackCallback target, HomeContent streams, History history, Media media) {
        this.target = target;
        this.streams = streams;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        final PlaybackCallback callbacks = target;
        final HomeContent response = streams;

        // which is the clicked list index and directly indexes the first episode's streams, so the
        // dialog's entries must follow that stream order.
        final int kind = ((StreamItem) ((Episode) response.getEpisodes().get(0)).getStreams().get(which)).getKind();
        final SerieDetailsActivity activity = callbacks.activity;

        if (kind == 1) {
            final Intent intent = new Intent(activity, EmbedActivity.class);
            final String link = ((StreamItem) ((Episode) response.getEpisodes().get(0)).getStreams().get(which)).getLink();
            // The embed screen receives the stream URL under the extra key "link".
            intent.putExtra("link", link);
            activity.startActivity(intent);
            return;
        }

        final int mode = ((StreamItem) ((Episode) response.getEpisodes().get(0)).getStreams().get(which)).getStreamResolution();
        final History history = this.history;
        final Media media = this.media;

        if (mode == 1) {
            final ChoiceDialogBuilder builder = new ChoiceDialogBuilder(activity);
            // The listener is set before load, so resolved options reach a QualityCallback
            // carrying the same history and media.
            builder.listener = new QualityCallback(callbacks, response, history, media);

            final String streamLink = ((StreamItem) ((Episode) response.getEpisodes().get(0)).getStreams().get(which)).getLink();
            builder.load(streamLink);
            return;
        }

        final Session session = activity.castSession;
        // A session that exists but is not connected falls through to the local playback choices.
        if (session != null && session.isConnected()) {
            final String linkUrlT = ((StreamItem) ((Episode) response.getEpisodes().get(0)).getStreams().get(which)).getLink();
            callbacks.showQueuePopup2(response, linkUrlT);
            return;
        }

        // Let the user pick an external or the built-in player
        if (activity.settingsManager.getSettings().getStreamMode() == 1) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);

            final WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
            com.google.android.exoplayer2.q0_2.d(dialog, params);

            // Bottom gravity with MATCH_PARENT width and height.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;

            final LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            final LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);

            // The first two player buttons receive the stream index with modes 0 and 1; the
            // built-in player button receives history and media instead of the index.
            vlcLayout.setOnClickListener(new DownloadClickListener3(callbacks, response, which, dialog, 0));
            mxPlayerLayout.setOnClickListener(new DialogActionListener(callbacks, response, which, dialog, 1));
            easyplexLayout.setOnClickListener(new StreamingActionClickListener(callbacks, history, response, media, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(params);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));

            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }

        // Reached when the stream needs no resolution, no cast session is connected and stream
        // mode is not 1; playback keeps the watch history.
        SerieDetailsActivity.playWithHistory(activity, history, response, media);
    }
}
