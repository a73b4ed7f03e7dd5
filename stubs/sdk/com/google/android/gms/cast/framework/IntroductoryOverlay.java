package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.MenuItem;

/**
 * Stands in for Google Cast's IntroductoryOverlay (play-services-cast-framework): the overlay that
 * points at the cast button, which is never shown here since no device is found.
 */
public interface IntroductoryOverlay {
    void remove();

    void show();

    /** Told when the user dismisses the overlay. */
    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    /** Builds an overlay over a menu item; the one built here shows nothing. */
    final class Builder {
        public Builder(Activity activity, MenuItem menuItem) {
        }

        public Builder setTitleText(int resId) {
            return this;
        }

        public Builder setSingleTime() {
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            return this;
        }

        public IntroductoryOverlay build() {
            return new IntroductoryOverlay() {
                @Override
                public void remove() {
                }

                @Override
                public void show() {
                }
            };
        }
    }
}
