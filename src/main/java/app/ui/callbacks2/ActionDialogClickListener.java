/*
 * Handles a click in a stream-choice dialog by starting playback of an episode and then hiding the
 * dialog. The integer mode decides how source, data and payload are read. Mode 0 expects an
 * ActionHolder source and a list whose first QualityOption URL is played. Mode 1 expects an
 * EpisodeViewHolder source with data as the URL itself. Any other mode plays the first episode of
 * the first season of a Media payload with the controller's settings. Every branch casts without
 * checks, so callers must pair each mode with matching object types.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;

import app.common.PlaybackLauncher;
import app.anime.details.DetailsPresenter;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityOption;
import seasons.MediaSource2;
import app.ads.ui.EpisodeDetailController;

import java.io.Serializable;
import java.util.ArrayList;

public final class ActionDialogClickListener implements View.OnClickListener {
    public final Object source;
    public final Object payload;
    public final Serializable data;
    /**
     * Selects the branch in onClick; any value other than 0 or 1 takes the default branch.
     */
    public final int mode;
    public final Dialog dialog;

    public ActionDialogClickListener(Object source, Serializable data, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.source = source;
        this.data = data;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CommentsFragment.SourceClickHandler owner = ((ActionHolder) source).owner;
                Context ctx = owner.outer.context;
                // Only index 0 is read, so an empty list throws IndexOutOfBoundsException before
                // playback starts.
                String selectedUrl = ((QualityOption) ((ArrayList) data).get(0)).url;
                AppSettings settings = owner.outer.settings;
                PlaybackLauncher.playEpisode(ctx, selectedUrl, (Episode) payload);

                dialog.hide();
                return;
            }
            case 1:
                PlaybackLauncher.playEpisode(((DetailsPresenter.EpisodeViewHolder) source).outer.context, (String) data,
                        (Episode) payload);

                dialog.hide();
                return;
            default: {
                final EpisodeDetailController controller = ((EpisodeDetailController.EpisodeListOwner) source).outer;
                final FragmentActivity activity = controller.activity;
                // Always season 0, episode 0 of the Media; an empty season or episode list throws
                // here.
                final Episode firstEpisode =
                        (Episode) ((MediaSource2) ((Media) payload).getSeasons().get(0)).getEpisodes().get(0);
                final AppSettings settings4 = controller.settings;
                PlaybackLauncher.playEpisodeWithSettings(activity, (String) data, firstEpisode, settings4);

                dialog.hide();
                return;
            }
        }
    }
}
