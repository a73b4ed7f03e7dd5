/*
 * Receives the result of ad initialization, including any list of initialization errors, and
 * ignores it, because the callback body is empty.
 */
package app.ads.ui;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.initializing.ApdInitializationError;

import java.util.List;

public final class AdInitCallback implements ApdInitializationCallback {
    public final void onInitializationFinished(List<ApdInitializationError> list) {
    }
}
