/*
 * Second step of the slide sequence. When the translation animator ends, this starts a 1500 ms
 * rotation animator and passes onFinished to an AnimatorEndListener, so onFinished runs after that
 * step.
 */
package app.paymentform;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class RotateAnimatorListener implements Animator.AnimatorListener {
    public final SlideConfig config;
    public final OnFinishedAction onFinished;
    public final View view;

    public RotateAnimatorListener(SlideConfig slideConfig, View view2, OnFinishedAction onFinishedAction) {
        this.config = slideConfig;
        this.view = view2;
        this.onFinished = onFinishedAction;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        // getClass() throws on a null config before any animator starts.
        this.config.getClass();
        // Both rotation values are 0, so the view does not turn; this step only adds 1500 ms
        // before onFinished runs.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, "rotation", new float[]{0.0f, 0.0f});
        ofFloat.setDuration(1500);
        ofFloat.addListener(new AnimatorEndListener(this.onFinished));
        ofFloat.start();
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animator) {
    }
}
