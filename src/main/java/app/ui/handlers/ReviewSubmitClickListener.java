/*
 * Submits the user's movie rating from a dialog with four seek bars. The four progress values are
 * combined through calculateRating and rounded. When the passed media already has a nonzero
 * average, the score is also averaged with the activity media's average. The score is sent with
 * addRating, and its result is handled by one of two callbacks. Without a user token, no request
 * is made and a login-required toast is shown.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.common.PlaybackLauncher;
import app.media.manager.ZalviMexHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ReviewSubmitClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;

    public ReviewSubmitClickListener(MovieDetailsActivity movieDetailsActivity, Media media, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4, Dialog dialog) {
        this.activity = movieDetailsActivity;
        this.media = media;
        this.seekBarOne = bubbleSeekBar;
        this.seekBarTwo = bubbleSeekBar2;
        this.seekBarThree = bubbleSeekBar3;
        this.seekBarFour = bubbleSeekBar4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int flags = MovieDetailsActivity.DEFAULT_FLAGS;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Media media = this.media;
        float averageRating = media.getVoteAverage();
        BubbleSeekBar bubbleSeekBar = this.seekBarOne;
        BubbleSeekBar bubbleSeekBar2 = this.seekBarTwo;
        BubbleSeekBar bubbleSeekBar3 = this.seekBarThree;
        BubbleSeekBar bubbleSeekBar4 = this.seekBarFour;
        Dialog dialog = this.dialog;
        // A zero average on the passed media sends the user's score alone. Any other value,
        // negative ones included, takes the averaging path.
        if (averageRating != 0.0f) {
            // This average is read from the activity's media field, not from the passed media, and
            // the id sent below comes from the same field.
            double currentRating = movieDetailsActivity.media.getVoteAverage();
            // Math.round gives a whole number, and dividing by 2.0 keeps the half. For example, a
            // score of 7.4 plus an average of 8.0 is 15.4, which rounds to 15 and gives 7.5.
            double userScore = Math.round(PlaybackLauncher.calculateRating(bubbleSeekBar.getProgressFloat(), bubbleSeekBar2.getProgressFloat(), bubbleSeekBar3.getProgressFloat(), bubbleSeekBar4.getProgressFloat(), true) + currentRating) / 2.0;
            // Only a null token blocks the request and shows the login toast instead.
            if (movieDetailsActivity.accountProvider.getUser().token != null) {
                ZalviMexHolder zalviMexHolder = movieDetailsActivity.genreAdapter;
                String id = movieDetailsActivity.media.getId();
                // subscribeOn runs the request on the IO scheduler, and observeOn delivers the
                // result to ReviewSentCallback on the main thread, together with the dialog and
                // the media.
                zalviMexHolder.repository.addRating(id, userScore, "movie").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewSentCallback(movieDetailsActivity, dialog, media));
                return;
            }
            PlaybackLauncher.showToast(movieDetailsActivity, movieDetailsActivity.getString(R.string.review_require_login));
            return;
        }
        // The score alone is sent as is, so a rounded score of 9 stays 9.
        double userScore = Math.round(PlaybackLauncher.calculateRating(bubbleSeekBar.getProgressFloat(), bubbleSeekBar2.getProgressFloat(), bubbleSeekBar3.getProgressFloat(), bubbleSeekBar4.getProgressFloat(), true));
        if (movieDetailsActivity.accountProvider.getUser().token != null) {
            ZalviMexHolder zalviMexHolder = movieDetailsActivity.genreAdapter;
            String id = media.getId();
            // This path reports to RatingSentCallback instead and takes the id from the passed
            // media.
            zalviMexHolder.repository.addRating(id, userScore, "movie").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSentCallback(movieDetailsActivity, dialog, media));
            return;
        }
        PlaybackLauncher.showToast(movieDetailsActivity, movieDetailsActivity.getString(R.string.review_require_login));
    }
}
