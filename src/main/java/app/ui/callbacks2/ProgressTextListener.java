/*
 * Keeps a text view showing a combined rating of four seek bars. Whenever a bar this listener is
 * attached to changes, it reads the current float value of all four bars. It combines them with
 * PlaybackLauncher.calculateRating and writes the result as a whole number.
 */
package app.ui.callbacks2;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.common.PlaybackLauncher;

public final class ProgressTextListener extends BubbleSeekBar.OnProgressChangedListenerAdapter {
    public final TextView title;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public ProgressTextListener(TextView title, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour) {
        this.title = title;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        final float floatFirst = seekBarOne.getProgressFloat();
        final float floatSecond = seekBarTwo.getProgressFloat();
        final float floatThird = seekBarThree.getProgressFloat();
        final float floatFourth = seekBarFour.getProgressFloat();

        // The callback's own arguments are not used; all four bars are read fresh, and the int
        // cast truncates the rating, so 7.8 shows as 7.
        final String text = Integer.toString((int) PlaybackLauncher.calculateRating(floatFirst, floatSecond,
                floatThird, floatFourth, true));
        title.setText(text);
    }
}
