package app.anime.details;

import android.app.Dialog;
import android.view.View;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.schedulers.Schedulers;

import app.media.manager.ZalviMexHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.common.PlaybackLauncher;

/**
 * Submits the four slider scores as an anime rating. Without a logged-in user it only shows the
 * login-required message.
 */
public final class RatingSubmitClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final BubbleSeekBar artBar;
    public final Dialog dialog;
    public final Media media;
    public final BubbleSeekBar overallBar;
    public final BubbleSeekBar soundBar;
    public final BubbleSeekBar storyBar;

    public RatingSubmitClickListener(AnimeDetailsActivity animeDetailsActivity, Media media, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4, Dialog dialog) {
        this.activity = animeDetailsActivity;
        this.media = media;
        this.storyBar = bubbleSeekBar;
        this.artBar = bubbleSeekBar2;
        this.soundBar = bubbleSeekBar3;
        this.overallBar = bubbleSeekBar4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = AnimeDetailsActivity.ZERO;
        AnimeDetailsActivity activity = this.activity;
        Media media = this.media;
        float rating = media.getRating();
        BubbleSeekBar story = this.storyBar;
        BubbleSeekBar art = this.artBar;
        BubbleSeekBar sound = this.soundBar;
        BubbleSeekBar overall = this.overallBar;
        Dialog dialog = this.dialog;
        // A stored rating of exactly 0 counts as no previous rating: the new score is then
        // submitted on its own.
        if(rating != 0.0f) {
            // averages the new score with the existing rating
            double base = media.getRating();
            // Math.round gives a long and dividing by 2.0 keeps the half. Example: slider
            // average 8.0 plus base 7.0 rounds to 15, and 15/2.0 submits 7.5.
            double average = Math.round(PlaybackLauncher.calculateRating(story.getProgressFloat(), art.getProgressFloat(), sound.getProgressFloat(), overall.getProgressFloat(), false) + base) / 2.0;
            if(activity.castHelper.getUser().token != null) {
                ZalviMexHolder paging = activity.networkStatus;
                String id = media.getId();
                // The request runs on the IO scheduler and its result arrives on the main thread
                // through ReviewSubmitObserver.
                paging.remoteRepository.submitRating(id, average, "anime").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewSubmitObserver(activity, dialog, media));
            } else {
                PlaybackLauncher.showToast(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            // Without a base the rounded slider score is submitted as is. Example: a slider average
            // of 7 submits 7. This branch reports through RatingSubmitObserver instead.
            double base = Math.round(PlaybackLauncher.calculateRating(story.getProgressFloat(), art.getProgressFloat(), sound.getProgressFloat(), overall.getProgressFloat(), false));
            if(activity.castHelper.getUser().token != null) {
                ZalviMexHolder paging = activity.networkStatus;
                String id = media.getId();
                paging.remoteRepository.submitRating(id, base, "anime").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(activity, dialog, media));
            } else {
                PlaybackLauncher.showToast(activity, activity.getString(R.string.review_require_login));
            }
        }
    }
}
