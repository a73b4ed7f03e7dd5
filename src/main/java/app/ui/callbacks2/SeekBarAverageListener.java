/*
 * Shows the rating computed from four seek bars in a label. On every progress change it reads all
 * four bars again, sends their float progress plus true to PlaybackLauncher.calculateRating, and
 * writes the truncated result.
 */
package app.ui.callbacks2;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.common.PlaybackLauncher;

public final class SeekBarAverageListener extends BubbleSeekBar.OnProgressChangedListenerAdapter {

    public final TextView label;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public SeekBarAverageListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.label = textView;
        this.seekBar1 = bubbleSeekBar;
        this.seekBar2 = bubbleSeekBar2;
        this.seekBar3 = bubbleSeekBar3;
        this.seekBar4 = bubbleSeekBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // Which bar moved does not matter, since all four are always read. The int cast truncates
        // toward zero, so 3.6 becomes 3.
        this.label.setText(Integer.toString((int) PlaybackLauncher.calculateRating(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), true)));
    }
}
