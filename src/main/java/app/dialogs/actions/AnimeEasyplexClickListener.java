package app.dialogs.actions;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import quality.QualityOption;

import java.util.ArrayList;

/** The player sheet's built-in player row for a movie history row's single resolved link. */
public final class AnimeEasyplexClickListener implements View.OnClickListener {
    public final CastStreamResolveCallback owner;
    public final ArrayList options;
    public final Media media;
    public final int position;
    public final History history;
    public final Dialog dialog;

    public AnimeEasyplexClickListener(CastStreamResolveCallback owner, Media media, int position, History history, ArrayList options, Dialog dialog) {
        this.owner = owner;
        this.options = options;
        this.media = media;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DetailsPresenter.DetailsHistoryHandler.playMedia(owner.owner.handler, media, position, history, ((QualityOption) options.get(0)).url);
        dialog.hide();
    }
}
