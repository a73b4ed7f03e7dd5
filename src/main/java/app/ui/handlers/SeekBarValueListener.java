/*
 * Keeps a text view showing a rating combined from four bubble seek bars, recomputed whenever the
 * bar it listens to changes.
 */
package app.ui.handlers;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.common.PlaybackLauncher;

public final class SeekBarValueListener extends BubbleSeekBar.OnProgressChangedListenerAdapter
{
	public final TextView valueText;
	public final BubbleSeekBar firstSeekBar;
	public final BubbleSeekBar secondSeekBar;
	public final BubbleSeekBar thirdSeekBar;
	public final BubbleSeekBar fourthSeekBar;

	public SeekBarValueListener(TextView a, BubbleSeekBar b, BubbleSeekBar c, BubbleSeekBar d, BubbleSeekBar e) {
		this.valueText = a;
		this.firstSeekBar = b;
		this.secondSeekBar = c;
		this.thirdSeekBar = d;
		this.fourthSeekBar = e;
	}

	@Override
	public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
		// The callback's own arguments are ignored and all four bars are read again, so the shown
		// total also reflects bars changed earlier.
		float firstVal = this.firstSeekBar.getProgressFloat();
		float secondVal = this.secondSeekBar.getProgressFloat();
		float thirdVal = this.thirdSeekBar.getProgressFloat();
		float fourthVal = this.fourthSeekBar.getProgressFloat();
		// The int cast drops any fraction, so a combined value such as 3.8 is shown as 3.
		int total = (int) PlaybackLauncher.calculateRating(firstVal, secondVal, thirdVal, fourthVal, true);
		this.valueText.setText(Integer.toString(total));
	}
}
