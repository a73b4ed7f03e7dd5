/*
 * Plays the stream picked in a quality dialog and then hides the dialog; the URL is the value of
 * the QualityOption at index in streamList. Mode 0 plays target as an Episode with the comments
 * fragment's context through playEpisode. Mode 1 plays the first episode of a HomeContent with the
 * activity and settings reached through a StreamResolveCallback's observer. Other modes play
 * episode 0 of season 0 of a Media with the activity and settings of the owner enclosing an
 * EpisodeListBridge. Every mode except 0 uses playEpisodeWithSettings.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;

import java.util.ArrayList;

import app.common.PlaybackLauncher;
import tf.HomeContent;
import episodes.Episode;
import app.observers.MediaObserver;
import quality.QualityOption;
import app.resolver.ChoiceDialogBuilder;
import seasons.MediaSource2;
import settings.AppSettings;
import app.ads.ui.EpisodeDetailController;
import app.dialogs.actions.StreamResolveCallback;

public final class MediaActionClickListener implements View.OnClickListener {
    public final ChoiceDialogBuilder.ChoiceDialogListener sources;
    public final ArrayList streamList;
    public final int index;
    public final Object target;
    public final Dialog dialog;

    public final int mode;

    /**
     * The argument order is index, mode, dialog, target, streamList, listener; a target or
     * listener of the wrong runtime type for mode throws ClassCastException in onClick.
     */
    public MediaActionClickListener(int i, int mode, Dialog dialog, Object target, ArrayList streamList, ChoiceDialogBuilder.ChoiceDialogListener delegateCallback) {
        this.mode = mode;
        this.sources = delegateCallback;
        this.streamList = streamList;
        this.index = i;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0:{
                StreamSelectCallback choiceDialogListener = (StreamSelectCallback) this.sources;
                CommentsFragment.SourceClickHandler holder = choiceDialogListener.holder;
                Context fragmentActivity = holder.this$0.context;
                String url = ((QualityOption)this.streamList.get(index)).value;
                AppSettings s = holder.this$0.appSettings;
                PlaybackLauncher.playEpisode(fragmentActivity, url, (Episode) target);
                dialog.hide();
            }break;
            case 1:{
                StreamResolveCallback qualityPickerCallback = (StreamResolveCallback) this.sources;
                MediaObserver observer = qualityPickerCallback.observer;
                FragmentActivity fragmentActivity = observer.this$1.this$0.activity;
                String url = ((QualityOption)this.streamList.get(index)).value;
                // An empty episode list throws at get(0), before playback or hide.
                Episode episodeItem = (Episode) ((HomeContent)target).getEpisodes().get(0);
                AppSettings s = observer.this$1.this$0.appSettings;
                PlaybackLauncher.playEpisodeWithSettings(fragmentActivity, url,episodeItem, s);
                dialog.hide();
            }break;
            default:{
                EpisodeDetailController.EpisodeListOwner.EpisodeListBridge episodeListBridge = (EpisodeDetailController.EpisodeListOwner.EpisodeListBridge) this.sources;
                // this$1 is the EpisodeListOwner enclosing the bridge, and its this$0 supplies the
                // activity and settings.
                EpisodeDetailController.EpisodeListOwner listOwner = episodeListBridge.this$1;
                FragmentActivity fragmentActivity = listOwner.this$0.activity;
                String url = ((QualityOption)this.streamList.get(index)).value;
                // Season 0, episode 0; an empty seasons or episodes list throws before playback.
                Episode episodeItem = (Episode) ((MediaSource2) ((Media)target).getSeasons().get(0)).getEpisodes().get(0);
                AppSettings s = listOwner.this$0.appSettings;
                PlaybackLauncher.playEpisodeWithSettings(fragmentActivity, url,episodeItem,s);
                dialog.hide();
            }break;

        }
    }
}
