/*
 * Runnable that re-enables the native challenge screen's controls. It enables the m0 result when
 * present and c0 holds, and sets the X result's focusability for screen type "01". It then hides
 * the K result, makes the window touchable again and enables the k0 result.
 */
package app.challenge;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

public final class ChallengeEnableRunnable
implements Runnable 
{
    public static int counter;
    public static int phase= 1;

    public ChallengeNativeView challengeView;

    @Override
    public final void run() {
        final int next= counter + 113;
        phase = next % 128;
        if (next % 2 == 0) {
            ChallengeNativeView.m0(challengeView);
            throw null;
        }

        // m0 may return null, so it is checked before c0 is consulted and the result is enabled.
        if (ChallengeNativeView.m0(challengeView) != null
        &&  ChallengeNativeView.c0(challengeView)) {
            phase = (counter + 57) % 128;
            ChallengeNativeView.m0(challengeView).setEnabled(true);
            phase = (counter + 69) % 128;
        }

        // The focusable value follows the parity of phase plus 87: phase 1 gives 88, which is
        // even, so the view becomes focusable.
        if (ChallengeNativeView.U(challengeView).equals("01")) {
            final int focus= phase + 87;
            counter = focus % 128;
            if (focus % 2 != 0) {
                ChallengeNativeView.X(challengeView).setFocusable(false);
            } else {
                ChallengeNativeView.X(challengeView).setFocusable(true);
            }
        }

        ChallengeNativeView.K(challengeView).setVisibility(View.GONE);
        // Clearing FLAG_NOT_TOUCHABLE lets the window receive touch events again; without it the
        // re-enabled controls could not be tapped.
        final Window window=
            challengeView.getWindow();
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );

        ChallengeNativeView.k0(challengeView).setEnabled(true);
        phase = (counter + 35) % 128;
    }
}
