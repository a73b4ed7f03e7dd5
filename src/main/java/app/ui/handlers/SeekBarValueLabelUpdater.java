/*
 * Keeps a text label in step with four bubble seek bars. On every progress change, whether or not
 * the user made it, it ignores which bar moved and rebuilds the label from all four current values
 * through PlaybackLauncher.calculateRating with true. Because the result does not depend on which
 * bar fired, one instance can be registered on every bar.
 */
package app.ui.handlers;

import android.widget.TextView;

import app.common.PlaybackLauncher;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarValueLabelUpdater extends BubbleSeekBar.OnProgressChangedListenerAdapter {
    public final TextView label;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public SeekBarValueLabelUpdater(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.label = textView;
        this.firstBar = bubbleSeekBar;
        this.secondBar = bubbleSeekBar2;
        this.thirdBar = bubbleSeekBar3;
        this.fourthBar = bubbleSeekBar4;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // Casting to int drops the fraction, so 8.6 is shown as "8".
        String num = Integer.toString((int) PlaybackLauncher.calculateRating(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true));
        TextView textView = this.label;
        textView.setText(num);
    }
}
