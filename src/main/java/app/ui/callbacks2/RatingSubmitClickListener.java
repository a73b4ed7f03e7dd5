/*
 * Submits a user's rating for a series from four seek bars. The score comes from
 * PlaybackLauncher.calculateRating with the flag false, then rounded. If the media already has a
 * non-zero rating, the score is averaged with it; otherwise it is sent as is. The request goes out
 * only when the session user has a token, running on the computation scheduler with the result
 * delivered on the main thread. Without a token, the review_require_login string goes to
 * PlaybackLauncher.showToast instead.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.common.PlaybackLauncher;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RatingSubmitClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;
    public final Dialog dialog;

    public RatingSubmitClickListener(SerieDetailsActivity serieDetailsActivity, Media media,
                                     BubbleSeekBar seekBar1, BubbleSeekBar seekBar2,
                                     BubbleSeekBar seekBar3, BubbleSeekBar seekBar4, Dialog dialog2) {
        this.activity = serieDetailsActivity;
        this.media = media;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int state = SerieDetailsActivity.initialState;
        SerieDetailsActivity serieDetailsActivity = this.activity;
        serieDetailsActivity.getClass();

        // Exactly 0.0f selects the first-rating branch below. Any other stored value, including a
        // negative one, is averaged.
        if (this.media.getRating() != 0.0f) {
            double currentRating = this.media.getRating();
            // Math.round gives a whole number and dividing by 2.0 keeps the half. For example,
            // current 8.0 plus computed 7.4 gives 15.4, which rounds to 15 and is sent as 7.5.
            double d2 = Math.round(PlaybackLauncher.calculateRating(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(),
                    this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), false) + currentRating) / 2.0;
            if (serieDetailsActivity.sessionHelper.getUser().token != null) {
                // The request carries the media id, the averaged score and the literal "serie".
                // The dialog is not closed here; it is handed to ReviewSubmitObserver along with
                // the activity and media.
                this.activity.appDataStore.remoteRepository.submitRating(this.media.getId(), d2, "serie").subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReviewSubmitObserver(this.activity, this.dialog, this.media));
            } else {
                PlaybackLauncher.showToast(this.activity, this.activity.getString(R.string.review_require_login));
            }
        } else {
            // With no existing rating, the rounded score is sent as is: a computed 9 stays 9.
            double d3 = Math.round(PlaybackLauncher.calculateRating(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(),
                    this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), false));
            if (this.activity.sessionHelper.getUser().token != null) {
                // Same request shape as above but with the unaveraged score d3, reported to
                // RatingCallback instead of ReviewSubmitObserver.
                this.activity.appDataStore.remoteRepository.submitRating(this.media.getId(), d3, "serie").subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RatingCallback(this.activity, this.dialog, this.media));
            } else {
                PlaybackLauncher.showToast(this.activity, this.activity.getString(R.string.review_require_login));
            }
        }
    }
}
