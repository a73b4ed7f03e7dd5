/*
 * Empty AnimatorListenerAdapter subclass; all callbacks keep the adapter's no-op bodies.
 */
package app.common;

import android.animation.AnimatorListenerAdapter;

public final class FadeOutAnimatorListener extends AnimatorListenerAdapter {
}
