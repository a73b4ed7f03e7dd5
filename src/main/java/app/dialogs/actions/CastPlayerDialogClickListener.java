package app.dialogs.actions;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.torvalix.data.local.entity.History;
import quality.QualityOption;
import tf.HomeContent;

import java.util.ArrayList;

/**
 * A pick in an episode history row's list of resolved qualities: the link goes to the connected
 * Cast device, else to the built-in player.
 */
public final class CastPlayerDialogClickListener implements DialogInterface.OnClickListener {
    public final StreamResolveCallback owner;
    public final HomeContent content;
    public final ArrayList options;
    public final History history;
    public final int position;

    public CastPlayerDialogClickListener(StreamResolveCallback owner, HomeContent content, ArrayList options,
            History history, int position) {
        this.owner = owner;
        this.content = content;
        this.options = options;
        this.history = history;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DetailsPresenter.DetailsHistoryHandler handler = owner.owner.handler;
        String url = ((QualityOption) options.get(which)).url;
        CastSession session = CastContext.getSharedInstance(handler.presenter.activity).getSessionManager()
                .getCurrentCastSession();
        if (session != null && session.isConnected()) {
            DetailsPresenter.castHistory(handler.presenter, content, url, session, handler.holder.poster, history);
        } else {
            DetailsPresenter.DetailsHistoryHandler.playEpisode(handler, content, history, position, url);
        }
    }
}
