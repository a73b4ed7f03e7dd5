package app.dialogs.actions;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import quality.QualityOption;
import tf.HomeContent;

import java.util.ArrayList;

/**
 * A pick in a history row's list of resolved qualities. For a movie (built over its
 * CastQualityCallback) the link goes to the connected Cast device, else to the built-in player;
 * for an episode (over its QualitySelectionCallback) it plays in the built-in player.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final CastQualityCallback movieCallback;
    public final QualitySelectionCallback episodeCallback;
    public final CastSession session;
    public final ArrayList<QualityOption> qualities;
    public final Media media;
    public final HomeContent content;
    public final History history;

    public QualityChoiceListener(CastQualityCallback callback, CastSession session, ArrayList<QualityOption> qualities,
            Media media, History history) {
        this.movieCallback = callback;
        this.episodeCallback = null;
        this.session = session;
        this.qualities = qualities;
        this.media = media;
        this.content = null;
        this.history = history;
    }

    public QualityChoiceListener(QualitySelectionCallback callback, ArrayList<QualityOption> qualities,
            HomeContent content, History history) {
        this.movieCallback = null;
        this.episodeCallback = callback;
        this.session = null;
        this.qualities = qualities;
        this.media = null;
        this.content = content;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = qualities.get(which).url;
        if (movieCallback != null) {
            DetailsPresenter.DetailsHistoryHandler handler = movieCallback.parent.handler;
            if (session != null && session.isConnected()) {
                DetailsPresenter.DetailsHistoryHandler.castTo(handler, session, url, media);
            } else {
                DetailsPresenter.DetailsHistoryHandler.playMedia(handler, media, 0, history, url);
            }
        } else {
            DetailsPresenter.DetailsHistoryHandler.playEpisode(episodeCallback.owner.handler, content, history, 0, url);
        }
    }
}
