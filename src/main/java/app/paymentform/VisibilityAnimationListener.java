/*
 * Shows a view when a view animation starts and hides it when the animation ends.
 */
package app.paymentform;

import android.view.View;
import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final View view;

    public VisibilityAnimationListener(View view2) {
        this.view = view2;
    }

    @Override
    public final void onAnimationEnd(@Nullable Animation animation) {
        // Uses INVISIBLE (4) rather than GONE, so the view keeps its layout space after the
        // animation.
        this.view.setVisibility(4);
    }

    @Override
    public final void onAnimationRepeat(@Nullable Animation animation) {
    }

    @Override
    public final void onAnimationStart(@Nullable Animation animation) {
        this.view.setVisibility(0);
    }
}
