/*
 * Implements the Appodeal initialization callback; when initialization finishes it reads the
 * static adState held by CommentsFragment.SourceClickHandler.
 */
package app.ui.callbacks2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List list) {
        int status = CommentsFragment.SourceClickHandler.adState;
    }
}
