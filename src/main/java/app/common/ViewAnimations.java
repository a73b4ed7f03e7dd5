package app.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small view animations of the lists: a card fading in as it is bound, and a panel folding away.
 */
public final class ViewAnimations {

    /** The type the grid adapters pass: the card fades in. */
    public static final int FADE_IN = 2;

    private static final long DURATION = 500L;

    private ViewAnimations() {
    }

    /**
     * Animates a card as it appears. Cards bound before the first scroll are staggered by their
     * position; -1 (after scrolling has started) fades in at once.
     */
    public static void animate(int position, int type, View view) {
        if (type != FADE_IN) {
            return;
        }
        view.setAlpha(0f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animator.setStartDelay(position < 0 ? 0L : (position + 1) * DURATION / 3);
        animator.setDuration(DURATION);
        animator.start();
    }

    /** Folds a visible view to no height, then hides it and gives it back its own height. */
    public static void collapse(final View view) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        final int height = params.height;
        ValueAnimator animator = ValueAnimator.ofInt(view.getMeasuredHeight(), 0);
        animator.addUpdateListener(a -> {
            params.height = (Integer) a.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                view.setVisibility(View.GONE);
                params.height = height;
                view.setLayoutParams(params);
            }
        });
        animator.setDuration(DURATION / 2);
        animator.start();
    }
}
