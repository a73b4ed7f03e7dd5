/*
 * Bridges an Animator to an OnFinishedAction by running the action when the animation ends.
 */
package app.paymentform;

import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final OnFinishedAction endAction;

    public AnimatorEndListener(OnFinishedAction onFinishedAction) {
        this.endAction = onFinishedAction;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        // Android also calls onAnimationEnd after cancel(), so the action runs on cancellation
        // too.
        this.endAction.invoke();
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animator) {
    }
}
