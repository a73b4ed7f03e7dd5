/*
 * Handles a click on a quality row: it plays the url of the QualityOption at index and then hides
 * dialog. kind decides both the player and how holderRef and payload are cast. Kind 0 expects a
 * StreamLinksCallback and an Episode, and opens the url in MX Player from the comments fragment's
 * activity. Any other kind expects a StreamSourceCallback and a Media, and plays the url as the
 * first episode of the media's first season.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.ads.ui.EpisodeDetailController;
import app.ads.ui.StreamSourceCallback;
import app.common.PlaybackLauncher;
import seasons.MediaSource2;
import settings.AppSettings;
import episodes.Episode;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;

public final class QualityDialogListener implements View.OnClickListener {
    public final int kind;
    public final ChoiceDialogBuilder.ChoiceDialogListener holderRef;
    public final ArrayList sources;
    public final int index;
    public final Object payload;
    public final Dialog dialog;

    /**
     * The parameters come in a different order from the fields: index, kind, dialog, payload,
     * sources, holder.
     */
    public QualityDialogListener(
            int index,
            int kind,
            Dialog dialog,
            Object payload,
            ArrayList sources,
            ChoiceDialogBuilder.ChoiceDialogListener holder
    ) {
        this.kind = kind;
        this.holderRef = holder;

        this.sources = sources;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                StreamLinksCallback holder = (StreamLinksCallback) this.holderRef;
                CommentsFragment.SourceClickHandler handler = holder.callback;
                Context context = handler.fragment.activity;
                String hlsLink = ((QualityOption) sources.get(index)).url;
                AppSettings settings = handler.fragment.settings;
                Episode episode = (Episode) payload;
                PlaybackLauncher.startMxPlayer(context, hlsLink,episode);
                dialog.hide();
                break;
            default:
                EpisodeDetailController.EpisodeListOwner owner = ((StreamSourceCallback) holderRef).owner;
                Media media = (Media) payload;
                // This needs at least one season whose first element is a MediaSource2 with an
                // episode; otherwise get or the cast throws.
                PlaybackLauncher.playEpisode(owner.controller.activity, ((QualityOption) sources.get(index)).url, ((MediaSource2) (media.getSeasons().get(0))).getEpisodes().get(0));
                dialog.hide();
                break;
        }
    }
}
