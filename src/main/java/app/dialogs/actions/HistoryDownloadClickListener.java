package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;
import quality.QualityOption;
import tf.HomeContent;

import java.util.ArrayList;

/** The player sheet's built-in player row for an episode history row's first resolved link. */
public final class HistoryDownloadClickListener implements View.OnClickListener {
    public final StreamResolveCallback owner;
    public final HomeContent content;
    public final History history;
    public final int position;
    public final ArrayList options;
    public final Dialog dialog;

    public HistoryDownloadClickListener(StreamResolveCallback owner, HomeContent content, History history, int position,
            ArrayList options, Dialog dialog) {
        this.owner = owner;
        this.content = content;
        this.history = history;
        this.position = position;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DetailsPresenter.DetailsHistoryHandler.playEpisode(owner.owner.handler, content, history, position,
                ((QualityOption) options.get(0)).url);
        dialog.hide();
    }
}
