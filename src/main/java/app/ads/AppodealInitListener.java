/*
 * Appodeal initialization callback that, when initialization finishes, only reads the media list
 * holder's static view type; the list passed in is not inspected.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {
    @Override public final void onInitializationFinished(List list) {
        int i = PlayerMediaListAdapter.MediaListViewHolder.viewType;
    }
}
