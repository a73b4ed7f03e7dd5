/*
 * Receives the end of Appodeal initialization and takes no action on it or on the reported list.
 */
package app.anime.details;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitializationListener
        implements ApdInitializationCallback {

    public InitializationListener() {
    }

    @Override
    public final void onInitializationFinished(List list) {
    }
}
