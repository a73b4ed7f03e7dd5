/*
 * Plays the stream picked in a quality dialog and then hides that dialog. index selects a
 * QualityOption in streamList, and its value is the URL. Mode 0 casts sources to
 * EpisodeQualityCallback and target to LatestEpisodes, then calls playLatestEpisode with the
 * callback's EpisodeDetailsActivity. Any other mode casts sources to StreamResolveCallback and
 * target to HomeContent, then plays that content's first episode with the activity held two
 * enclosing instances above the observer.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import tf.HomeContent;
import episodes.Episode;
import app.observers.MediaObserver;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;
import settings.AppSettings;
import app.dialogs.actions.StreamResolveCallback;

public final class EpisodeActionClickListener implements View.OnClickListener {
    public final ChoiceDialogBuilder.ChoiceDialogListener sources;
    public final ArrayList streamList;
    public final int index;
    public final Object target;
    public final Dialog dialog;

    public final int mode;

    /**
     * The argument order is index, mode, dialog, target, streamList, listener; a target or
     * listener whose runtime type does not match mode throws ClassCastException in onClick.
     */
    public EpisodeActionClickListener(int i, int mode, Dialog dialog, Object target, ArrayList streamList, ChoiceDialogBuilder.ChoiceDialogListener presenter) {
        this.mode = mode;
        this.sources = presenter;
        this.streamList = streamList;
        this.index = i;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0:{
                EpisodeQualityCallback presenter = (EpisodeQualityCallback) this.sources;
                String url = ((QualityOption)this.streamList.get(index)).value;
                EpisodeDetailsActivity activity = presenter.activity;
                PlaybackLauncher.playLatestEpisode(activity, url, (LatestEpisodes)target);
                dialog.hide();
            }break;
            default:{
                StreamResolveCallback streamResolveCallback = (StreamResolveCallback) this.sources;
                MediaObserver observer = streamResolveCallback.observer;
                FragmentActivity fragmentActivity = observer.this$1.this$0.activity;
                String url = ((QualityOption)this.streamList.get(index)).value;
                // Only episode 0 plays; an empty episode list throws here, before playback or
                // hide.
                Episode episodeItem = (Episode) ((HomeContent)target).getEpisodes().get(0);
                AppSettings s = observer.this$1.this$0.appSettings;
                PlaybackLauncher.playEpisode(fragmentActivity, url,episodeItem);
                dialog.hide();
            }break;

        }
    }
}
