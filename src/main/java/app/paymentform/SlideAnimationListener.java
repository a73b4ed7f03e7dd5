/*
 * Once a view animation ends, slides the view horizontally until its center lines up with half of
 * viewWidth. It then hands off to RotateAnimatorListener, which runs onFinished after its own
 * step.
 */
package app.paymentform;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

import org.jetbrains.annotations.Nullable;

public final class SlideAnimationListener implements Animation.AnimationListener {
    public final SlideConfig config;
    public final OnFinishedAction onFinished;
    public final int viewWidth;
    public final View view;

    public SlideAnimationListener(View view2, SlideConfig slideConfig, int i, OnFinishedAction onFinishedAction) {
        this.view = view2;
        this.config = slideConfig;
        this.viewWidth = i;
        this.onFinished = onFinishedAction;
    }

    @Override
    public final void onAnimationEnd(@Nullable Animation animation) {
        View view2 = this.view;
        view2.setVisibility(0);
        SlideConfig slideConfig = this.config;
        slideConfig.getClass();
        // Center = left + half the width, and the shift is -(center - viewWidth / 2). Example:
        // left 100, right 300 and viewWidth 600 give center 200 and a shift of +100, moving the
        // center to 300.
        float left = (float) view2.getLeft();
        float right = (view2.getRight() - view2.getLeft()) / 2.0f;
        int i = this.viewWidth;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view2, "translationX", new float[]{0.0f, -((left + right) - i / 2.0f)});
        // The duration comes from the config, and onFinished is carried on to the next listener.
        ofFloat.setDuration(slideConfig.duration);
        ofFloat.addListener(new RotateAnimatorListener(slideConfig, view2, this.onFinished));
        ofFloat.start();
    }

    @Override
    public final void onAnimationRepeat(@Nullable Animation animation) {
    }

    @Override
    public final void onAnimationStart(@Nullable Animation animation) {
        this.view.setVisibility(0);
    }
}
