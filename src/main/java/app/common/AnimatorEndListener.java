/*
 * Empty AnimatorListenerAdapter subclass, so every animator callback stays a no-op.
 */
package app.common;

import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
}
