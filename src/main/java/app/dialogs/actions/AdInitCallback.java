/*
 * Receives the Appodeal initialization result; on finish it only reads the handler's static init
 * counter and ignores the error list.
 */
package app.dialogs.actions;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitCallback implements ApdInitializationCallback {

    public AdInitCallback() {
    }

    @Override
    public void onInitializationFinished(List errors) {
        int count = DetailsPresenter.DetailsHistoryHandler.adInitCount;
    }
}
