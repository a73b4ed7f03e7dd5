package com.torvalix.ui.streaming;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.torvalix.R;

/**
 * An app lambda group (a Runnable). Kind 5: the live-stream
 * screen's one-time introduction of its cast button, posted once the button shows.
 */
public final class CastButtonIntroRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public CastButtonIntroRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            StreamingetailsActivity activity = (StreamingetailsActivity) target;
            activity.introOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
                    .setTitleText(R.string.introducing_cast)
                    .setSingleTime()
                    .setOnOverlayDismissedListener(() -> activity.introOverlay = null)
                    .build();
            activity.introOverlay.show();
        }
    }
}
