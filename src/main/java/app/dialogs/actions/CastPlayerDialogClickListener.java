package app.dialogs.actions;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.data.local.entity.History;

import java.util.ArrayList;

import app.anime.details.DetailsPresenter;
import helpers.CastSessionHelper;
import quality.QualityOption;
import tf.HomeContent;

/**
 * The quality picked for an episode resumed from the history: it goes to the connected cast
 * device, else it plays in the built-in player.
 */
public final class CastPlayerDialogClickListener implements DialogInterface.OnClickListener {
    public final StreamResolveCallback callback;
    public final HomeContent streamSource;
    public final ArrayList<QualityOption> options;
    public final History history;
    public final int position;

    public CastPlayerDialogClickListener(StreamResolveCallback callback, HomeContent streamSource,
            ArrayList<QualityOption> options, History history, int position) {
        this.callback = callback;
        this.streamSource = streamSource;
        this.options = options;
        this.history = history;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DetailsPresenter.DetailsHistoryHandler handler = callback.owner.handler;
        String url = options.get(which).url;
        CastSession session = CastSessionHelper.getCurrentSession(handler.presenter.activity);
        if (session != null && session.isConnected()) {
            DetailsPresenter.castHistory(handler.presenter, streamSource, url, session, handler.holder.poster, history);
        } else {
            DetailsPresenter.DetailsHistoryHandler.playFromHome(handler, streamSource, history, position, url);
        }
    }
}
