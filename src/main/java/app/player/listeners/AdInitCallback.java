/*
 * Called when Appodeal initialization finishes; the error list is never inspected and only
 * ActionHolder.initState is read into a local.
 */
package app.player.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {
        int state = ActionHolder.initState;

    }




}
