/*
 * Keeps a rating label in step with four seek bars. Each progress change on a bar this listener is
 * attached to recomputes the rating from the current values of all four bars and shows it as a
 * whole number.
 */
package app.ui.handlers;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.common.PlaybackLauncher;

public final class SeekBarProgressListener extends BubbleSeekBar.OnProgressChangedListenerAdapter {
    public final TextView ratingText;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public SeekBarProgressListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.ratingText = textView;
        this.seekBarOne = bubbleSeekBar;
        this.seekBarTwo = bubbleSeekBar2;
        this.seekBarThree = bubbleSeekBar3;
        this.seekBarFour = bubbleSeekBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The cast to int truncates instead of rounding, so 7.9 shows as 7, while
        // ReviewSubmitClickListener rounds the same value to 8 before sending it.
        this.ratingText.setText(Integer.toString((int) PlaybackLauncher.calculateRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), true)));
    }
}
