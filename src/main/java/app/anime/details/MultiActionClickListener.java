/*
 * One click handler with three behaviors chosen by mode; its untyped holder, value and source
 * fields are cast differently in each mode. Mode 0 sends the text of an EditText as a report
 * titled by value. Mode 1 plays the first episode of a media's first season. Any other mode plays
 * a latest-episode entry with the first link of a quality list. The four-argument constructor
 * fixes mode 1, and the five-argument one takes the mode explicitly.
 */
package app.anime.details;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads.ui.EpisodeDetailController;
import app.ads.ui.CastPlayerController;
import app.ads.ui.StreamListCallback;
import app.common.PlaybackLauncher;
import app.media.manager.MediaManager;
import settings.AppSettings;
import episodes.Episode;
import seasons.MediaSource2;
import quality.QualityOption;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast to EpisodeViewHolder in mode 0, EpisodeListOwner in mode 1 and StreamListCallback in
     * any other mode.
     */
    public final Object holder;
    /**
     * Report title String in mode 0, stream URL String in mode 1, LatestEpisodes otherwise.
     */
    public final Object value;
    /**
     * EditText in mode 0, Media in mode 1, an ArrayList of QualityOption otherwise.
     */
    public final Object source;
    public final Dialog dialog;

    public MultiActionClickListener(Dialog dialog2, Media media, String str, EpisodeDetailController.EpisodeListOwner episodeListOwner) {
        this.mode = 1;
        this.holder = episodeListOwner;
        this.value = str;
        this.source = media;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 sends an episode report, mode 1 plays the first episode, other modes play a latest episode
        switch (this.mode) {
            case 0:
                DetailsPresenter.EpisodeViewHolder episodeItemHolder = (DetailsPresenter.EpisodeViewHolder) this.holder;
                ((EditText) this.source).getText();
                // The report is sent only when getText() is non-null, so an empty string is still
                // sent; ReportSubmitObserver receives the dialog, and this branch does not hide
                // it.
                if (((EditText) this.source).getText() != null) {
                    MediaManager mediaManager = episodeItemHolder.outer.viewModel;
                    String message = ((EditText) this.source).getText().toString();
                    String token = episodeItemHolder.outer.settingsProvider.getSettings().token;
                    mediaManager.apiRepository.submitReport(token, (String) this.value, message).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportSubmitObserver(episodeItemHolder, this.dialog));
                }
                break;
            case 1:
                EpisodeDetailController.EpisodeListOwner episodeListOwner = (EpisodeDetailController.EpisodeListOwner) this.holder;
                EpisodeDetailController episodeListSectionHolder = episodeListOwner.outer;
                FragmentActivity activity = episodeListSectionHolder.activity;
                // Needs a media with at least one season, and a first season with at least one
                // episode, before get(0) succeeds.
                MediaSource2 mediaSource2 = (MediaSource2) ((Media) this.source).getSeasons().get(0);
                AppSettings settingsProvider = episodeListSectionHolder.settings;
                PlaybackLauncher.playEpisodeWithSettings(activity, (String) this.value, (Episode) mediaSource2.getEpisodes().get(0), settingsProvider);
                this.dialog.hide();
                return;
            default:
                StreamListCallback streamListCallback = (StreamListCallback) this.holder;
                CastPlayerController.AnimeItemHolder animeItemHolder = streamListCallback.holder;
                FragmentActivity activity2 = animeItemHolder.outer.activity;
                // Only the first quality option is played, however many the list holds.
                String str2 = ((QualityOption) ((ArrayList) this.source).get(0)).url;
                AppSettings settingsProvider2 = animeItemHolder.outer.settings;
                PlaybackLauncher.playLatestEpisode(activity2, str2, (LatestEpisodes) this.value);
                this.dialog.hide();
                return;
        }
    }

    /**
     * Arguments come in the order holder, source, value, so in the report sheet's call the
     * EditText is the source and the composed title is the value.
     */
    public MultiActionClickListener(Object obj, Object obj2, Object obj3, Dialog dialog2, int mode) {
        this.mode = mode;
        this.holder = obj;
        this.source = obj2;
        this.value = obj3;
        this.dialog = dialog2;
    }
}
