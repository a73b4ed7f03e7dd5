/*
 * Shows the combined score of four seek bars in a text view. Each progress change reads all four
 * float values in fixed order, passes them with true to PlaybackLauncher.calculateRating, and sets
 * the result as text.
 */
package app.anime.details;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.common.PlaybackLauncher;

public final class ProgressSumUpdater extends BubbleSeekBar.OnProgressChangedListenerAdapter {
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final BubbleSeekBar seekBarOne;
    public final TextView valueText;

    public ProgressSumUpdater(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.valueText = textView;
        this.seekBarOne = bubbleSeekBar;
        this.seekBarTwo = bubbleSeekBar2;
        this.seekBarThree = bubbleSeekBar3;
        this.seekBarFour = bubbleSeekBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The cast drops the fraction rather than rounding it, so 4.99 shows as 4. The bar and
        // values passed to this method are not used.
        this.valueText.setText(Integer.toString((int) PlaybackLauncher.calculateRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), true)));
    }
}
