package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import quality.QualityOption;

import java.util.ArrayList;

/** The player sheet's built-in player row for a movie history row's first resolved link. */
public final class MediaHistoryClickListener implements View.OnClickListener {
    public final CastQualityCallback owner;
    public final Media media;
    public final History history;
    public final ArrayList links;
    public final Dialog dialog;

    public MediaHistoryClickListener(CastQualityCallback owner, Media media, History history, ArrayList links,
            Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.history = history;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DetailsPresenter.DetailsHistoryHandler.playMedia(owner.parent.handler, media, 0, history,
                ((QualityOption) links.get(0)).url);
        dialog.hide();
    }
}
