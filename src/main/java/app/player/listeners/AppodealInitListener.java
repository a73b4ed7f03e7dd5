/*
 * Receives the ad SDK's initialization-finished callback and ignores the result list.
 */
package app.player.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {

    @Override
    public void onInitializationFinished(List list) {
    }
}
