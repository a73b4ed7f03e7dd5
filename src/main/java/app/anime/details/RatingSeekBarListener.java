/*
 * Updates a score label as the user drags any of four rating bars: each change reads all four
 * bars' float progress, combines them with PlaybackLauncher.calculateRating and shows the result.
 */
package app.anime.details;

import android.widget.TextView;

import app.common.PlaybackLauncher;

import com.xw.repo.BubbleSeekBar;

public final class RatingSeekBarListener
        extends BubbleSeekBar.OnProgressChangedListenerAdapter {

    public final TextView scoreText;

    public final BubbleSeekBar firstBar;

    public final BubbleSeekBar secondBar;

    public final BubbleSeekBar thirdBar;

    public final BubbleSeekBar fourthBar;

    public RatingSeekBarListener(TextView scoreText, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.scoreText = scoreText;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }


    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        double score = PlaybackLauncher.calculateRating(firstBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), true);
        // The value is cut to an int before display, so 4.6 shows as 4; which bar moved does not
        // matter since all four are read.
        this.scoreText.setText(Integer.toString((int) score));
    }
}
