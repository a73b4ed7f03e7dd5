/*
 * Keeps a text view showing a combined score of four seek bars. On any progress change it reads
 * the float progress of all four bars and passes them in fixed order, with true, to
 * PlaybackLauncher.calculateRating. The text shows that result cast to int.
 */
package app.anime.details;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.common.PlaybackLauncher;

public final class ProgressSumRefresher extends BubbleSeekBar.OnProgressChangedListenerAdapter {
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final BubbleSeekBar seekBarOne;
    public final TextView valueText;

    public ProgressSumRefresher(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.valueText = textView;
        this.seekBarOne = bubbleSeekBar;
        this.seekBarTwo = bubbleSeekBar2;
        this.seekBarThree = bubbleSeekBar3;
        this.seekBarFour = bubbleSeekBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // All four bars are read again instead of using the reported progress, so it does not
        // matter which bar fired. A result of 7.9 shows as 7.
        this.valueText.setText(Integer.toString((int) PlaybackLauncher.calculateRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), true)));
    }
}
