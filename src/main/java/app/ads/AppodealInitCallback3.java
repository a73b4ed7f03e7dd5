/*
 * Receives Appodeal's initialization-finished callback and ignores its list, so completion
 * triggers nothing.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback3 implements ApdInitializationCallback {

    @Override
    public void onInitializationFinished(List list) {
        // Nothing to do
    }
}
