/*
 * Launches the stream chosen in a quality dialog and then hides the dialog. Each branch reads the
 * URL from the QualityOption at index in streamList and casts sources and target to the types its
 * mode expects. The six-argument constructor lets the caller pass any mode. The five-argument one
 * fixes mode 1 and takes the holder and HomeContent as typed parameters. Modes 1 and above hand
 * app settings to playEpisodeWithSettings, while mode 0 uses playLatestEpisode.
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

/**
 * Mode 0 plays a LatestEpisodes through an EpisodeDetailsHost. Mode 1 plays the first episode of a
 * HomeContent through a PlayerChooserHolder. Other modes play the first episode of a HomeContent
 * through a StreamResolveCallback.
 */
public final class EpisodeMenuClickListener implements View.OnClickListener {
    public final ChoiceDialogBuilder.ChoiceDialogListener sources;
    public final ArrayList streamList;
    public final int index;
    public final Object target;
    public final Dialog dialog;

    public final int mode;



    /**
     * The argument order is index, mode, dialog, target, streamList, listener; target must be a
     * LatestEpisodes for mode 0 and a HomeContent otherwise.
     */
    public EpisodeMenuClickListener(int i, int mode, Dialog dialog, Object target, ArrayList streamList, ChoiceDialogBuilder.ChoiceDialogListener presenter) {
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
                // Passing a HomeContent with mode 0 throws ClassCastException at this cast.
                PlaybackLauncher.playLatestEpisode(activity, url, (LatestEpisodes)target);
                dialog.hide();
            }break;
            case 1:{
                PlayerChooserHolder episodeListHolder = (PlayerChooserHolder) this.sources;

                // Only the first episode launches with the chosen URL, then hide runs. An
                // empty list launches nothing and leaves the dialog showing.
                for (Episode episodeItem : ((HomeContent)this.target).getEpisodes()) {
                    PlaybackCallback callback = episodeListHolder.callback;
                    String url = ((QualityOption)this.streamList.get(index)).value;
                    // The activity and the settings both come from the callback's
                    // SerieDetailsActivity.
                    PlaybackLauncher.playEpisodeWithSettings(callback.activity, url, episodeItem, callback.activity.appSettings);
                    dialog.hide();
                    break;
                }
            }break;
            default:{
                StreamResolveCallback streamResolveCallback = (StreamResolveCallback) this.sources;
                MediaObserver observer = streamResolveCallback.observer;
                // The activity and settings come from the same instance two enclosing levels above
                // the observer.
                FragmentActivity fragmentActivity = observer.this$1.this$0.activity;
                String url = ((QualityOption)this.streamList.get(index)).value;
                // Unlike mode 1, an empty episode list throws at get(0) rather than leaving the
                // dialog open.
                Episode episodeItem = (Episode) ((HomeContent)target).getEpisodes().get(0);
                AppSettings s = observer.this$1.this$0.appSettings;
                PlaybackLauncher.playEpisodeWithSettings(fragmentActivity, url,episodeItem, s);
                dialog.hide();
            }break;

        }
    }

    /**
     * Fixes mode to 1, so onClick always takes the PlayerChooserHolder branch; i is the chosen
     * position in streamList.
     */
    public EpisodeMenuClickListener(PlayerChooserHolder presenter, HomeContent target, ArrayList streamList, int i, Dialog dialog) {
        this.mode = 1;
        this.sources = presenter;
        this.target = target;
        this.streamList = streamList;
        this.index = i;
        this.dialog = dialog;
    }
}
