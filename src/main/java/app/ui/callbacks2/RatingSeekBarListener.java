/*
 * Keeps a label showing the live combined rating while any of four seek bars moves. On each
 * progress change it ignores the event's own values and reads all four bars' current float
 * progress. It passes those values to PlaybackLauncher.calculateRating with the flag true and
 * shows the result cast to an int.
 */
package app.ui.callbacks2;

import android.widget.TextView;

import app.common.PlaybackLauncher;

import com.xw.repo.BubbleSeekBar;

public final class RatingSeekBarListener extends BubbleSeekBar.OnProgressChangedListenerAdapter {
    public final TextView label;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public RatingSeekBarListener(TextView textView, 
                                 BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, 
                                 BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.label = textView;
        this.seekBar1 = bubbleSeekBar;
        this.seekBar2 = bubbleSeekBar2;
        this.seekBar3 = bubbleSeekBar3;
        this.seekBar4 = bubbleSeekBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The (int) cast truncates rather than rounds, so a computed 7.9 shows as 7 and a computed
        // 7.1 also shows as 7.
        this.label.setText(Integer.toString((int) PlaybackLauncher.calculateRating(
                this.seekBar1.getProgressFloat(),
                this.seekBar2.getProgressFloat(),
                this.seekBar3.getProgressFloat(),
                this.seekBar4.getProgressFloat(), true)));
    }
}
