/*
 * Recomputes a rating label whenever any of four bubble seek bars changes. The callback ignores
 * its own arguments and reads the current float progress of all four bars. It passes them to
 * PlaybackLauncher.calculateRating with the flag true, truncates the result to an int and writes
 * it to the label.
 */
package app.ui.handlers;

import android.widget.TextView;

import app.common.PlaybackLauncher;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarLabelUpdater extends BubbleSeekBar.OnProgressChangedListenerAdapter {
    public final TextView label;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public SeekBarLabelUpdater(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.label = textView;
        this.firstBar = bubbleSeekBar;
        this.secondBar = bubbleSeekBar2;
        this.thirdBar = bubbleSeekBar3;
        this.fourthBar = bubbleSeekBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The cast truncates toward zero, so a rating of 7.9 is shown as "7".
        String num = Integer.toString((int) PlaybackLauncher.calculateRating(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true));
        TextView textView = this.label;
        textView.setText(num);
    }
}
