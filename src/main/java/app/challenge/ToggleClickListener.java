/*
 * Click handler that shows or hides the W view of the challenge screen and swaps the end icon on
 * the J view to match: plus when hidden, minus when shown.
 */
package app.challenge;

import android.view.View;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;
import com.torvalix.R;

import app.json.ClickListener;

public final class ToggleClickListener
implements ClickListener
{
    public static int counter;
    public static int phase= 1;

    public ChallengeNativeView challengeView;

    @Override
    public final void onClick(final View view) {
        phase = (counter + 71) % 128;
        // Any state other than VISIBLE, including INVISIBLE, counts as hidden, so the click shows
        // the view.
        if (ChallengeNativeView.W(challengeView).getVisibility() == View.VISIBLE) {
            counter = (phase + 35) % 128;
            ChallengeNativeView.W(challengeView).setVisibility(View.GONE);
            // The four arguments are start, top, end and bottom drawable ids; 0 clears a slot,
            // leaving only the end icon.
            ChallengeNativeView.J(challengeView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.plus,
                    0
            );
            counter = (phase + 111) % 128;
        } else {
            ChallengeNativeView.W(challengeView).setVisibility(View.VISIBLE);
            ChallengeNativeView.J(challengeView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.minus,
                    0
            );
            phase = (counter + 93) % 128;
        }
    }
}
