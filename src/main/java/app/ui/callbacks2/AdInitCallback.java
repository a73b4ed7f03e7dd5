/*
 * One object serves four listener interfaces from different SDKs, and each callback casts the two
 * stored objects to the types it needs before forwarding to them. The caller decides which
 * interface an instance serves through what it passes as context and tracker. A callback reached
 * on an instance built for another purpose fails its casts with ClassCastException.
 */
package app.ui.callbacks2;

import android.content.Context;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;

public final class AdInitCallback implements OnUserEarnedRewardListener, ApsInitializationListener,
        AudienceNetworkAds.InitListener, io.sentry.a2_2.c_2 {
    public final Object context;
    public final Object tracker;
    public AdInitCallback(Object album, Object extra) {
        this.context = album;
        this.tracker = extra;

    }
    /**
     * Here context must be the EpisodeDetailsActivity and tracker the LatestEpisodes to play, so
     * the episode starts only after the ad grants the reward.
     */
    @Override
    public void onUserEarnedReward(RewardItem p0) {
        ((EpisodeDetailsActivity)this.context).playLatestEpisode((LatestEpisodes) this.tracker);
    }


    @Override
    public void onInitializationCompleted(ApsInitializationStatus apsInitializationStatus) {
        Aps.b((ApsInitConfig) context, (ApsInitializationListener) tracker, apsInitializationStatus);
    }

    @Override
    public void a(io.sentry.n0_2 event) {

        // This is an identity comparison, not equals. h() on tracker runs only when the event is
        // the very object stored as context, and any other event is ignored.
        if (event == context) {
            ((io.sentry.i0_2) tracker).h();
        }
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        com.appodeal.ads.adapters.meta.a_2.b((com.appodeal.ads.adapters.meta.a_2) context, (Context) tracker, initResult);
    }
}
