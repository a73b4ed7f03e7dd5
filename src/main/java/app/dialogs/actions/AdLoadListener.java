/*
 * Plays a history entry once a Unity ad has loaded and then finished showing. The load callback
 * shows the ad at once on the host's activity, using the placement id from the app settings. The
 * anonymous show listener's completion callback then hands the stored history entry to the host
 * for playback.
 */
package app.dialogs.actions;

import com.torvalix.data.local.entity.History;
import com.torvalix.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class AdLoadListener implements IUnityAdsLoadListener {
    public final HistoryDeletionHandler.HistoryRemovalHost presenterHolder;
    public final History history;

    // Constructor
    public AdLoadListener(HistoryDeletionHandler.HistoryRemovalHost holder, History history2) {
        this.presenterHolder = holder;
        this.history = history2;
    }

    /**
     * The ad is shown only from a successful load, so show is never called before the ad is ready.
     */
    @Override
    public final void onUnityAdsAdLoaded(String str) {
        UnityAds.show(
                (BaseActivity) this.presenterHolder.owner.activity,
                this.presenterHolder.owner.appSettings.getSettings().getUnityPlacementId(),
                new IUnityAdsShowListener() {

                    @Override
                    public final void onUnityAdsShowClick(String str) {
                    }

                    // This runs for any completion state, whether skipped or completed, so
                    // playback starts either way.
                    @Override
                    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                        HistoryDeletionHandler.HistoryRemovalHost host = AdLoadListener.this.presenterHolder;
                        History history = AdLoadListener.this.history;

                        int i = HistoryDeletionHandler.HistoryRemovalHost.counter;
                        host.playHistory(history);
                    }

                    @Override
                    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
                    }

                    @Override
                    public final void onUnityAdsShowStart(String str) {
                    }
                }
        );
    }

    /**
     * A failed load never reaches show, so no playback starts from this listener.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
