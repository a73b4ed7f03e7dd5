/*
 * Receives Appodeal's initialization-finished notification and branches on the mode fixed at
 * construction. Mode 0 reads MediaListAdapter.MediaViewHolder.VIEW_TYPE into a local, and any
 * other mode reads RewardedAdHolder.RewardedAdActivityHolder.VIEW_TYPE.
 */
package app.ads;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

import app.ads.ui.RewardedAdHolder;

public final class AppodealInitCallback2 implements ApdInitializationCallback {
    public final int mode;

    public AppodealInitCallback2(int mode) {
        this.mode = mode;
    }

    @Override
    public void onInitializationFinished(List list) {
        switch (this.mode) {
            case 0: {
                int viewType = MediaListAdapter.MediaViewHolder.VIEW_TYPE;
                break;
            }
            default: {
                int viewType = RewardedAdHolder.RewardedAdActivityHolder.VIEW_TYPE;
                break;
            }
        }
    }
}
