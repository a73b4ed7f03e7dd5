/*
 * Receives the Appodeal SDK's notice that initialization has finished; a mode fixed at
 * construction picks one of two switch branches, and neither branch reads the error list.
 */
package app.streaming.ui;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import java.util.List;

import app.ads.ui.EpisodeDetailController;

/**
 * Appodeal initialization callback; the result is ignored.
 */
public final class AdInitCallback implements ApdInitializationCallback {
    /**
     * Set once by the constructor: 0 takes the first branch, and any other value takes the default
     * branch.
     */
    public final int mode;

    public AdInitCallback(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void onInitializationFinished(List errors) {
        switch (mode) {
            case 0: {
                int legacyNoFlags = StreamingetailsActivity.NO_FLAGS;
                break;
            }
            default: {
                int value = EpisodeDetailController.EpisodeListOwner.NO_FLAGS;
                break;
            }
        }
    }
}
