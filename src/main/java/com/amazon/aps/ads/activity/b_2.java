package com.amazon.aps.ads.activity;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.torvalix.R;
import com.torvalix.ui.streaming.StreamingetailsActivity;

/**
 * An app lambda group that R8 placed in this package (a Runnable). Kind 5: the live-stream
 * screen's one-time introduction of its cast button, posted once the button shows.
 */
public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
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
