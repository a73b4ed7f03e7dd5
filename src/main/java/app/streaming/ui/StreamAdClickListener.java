/*
 * Handles two kinds of click through one class, with the mode set by whichever constructor is
 * used. Mode 0 plays the chosen quality link for the activity's current media and hides the
 * dialog. Mode 1 pauses the player, reads the ad network name from the app settings and starts
 * that network's interstitial. It passes the holder or adapter and the media to a network-specific
 * listener that carries on after the ad, then dismisses the dialog. A network name that matches no
 * string resource shows no ad but still dismisses the dialog.
 */
package app.streaming.ui;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.AdInterstitialListener;
import app.ads.AdmobInterstitialLoadCallback;
import app.ads.FacebookInterstitialListener5;
import app.ads.InterstitialAdListener2;
import app.ads.IronSourceInterstitialListener;
import app.ads.MaxInterstitialListener3;
import app.ads.MediaListAdapter;
import app.ads.NoOpVungleListener;
import app.ads.UnityInterstitialLoadListener;
import app.ads.VungleAdListener2;
import app.common.PlaybackLauncher;
import app.player.ui.PlayerViewModel2;
import settings.AppSettings;
import app.streams.StreamSource;

/**
 * Click handler shared by two screens.
 * Mode 0 streams the chosen link from the streaming details dialog.
 * Any other mode shows an interstitial from the configured ad network in the player.
 */
public final class StreamAdClickListener implements View.OnClickListener {
    /**
     * Holds the activity in mode 0 and a MediaListAdapter.MediaViewHolder in mode 1.
     */
    public final Object target;
    /**
     * Holds the quality link string in mode 0 and the Media to play in mode 1.
     */
    public final Object payload;
    public final Dialog dialog;

    public final int mode;

    /**
     * In mode 0, the quality string is the link played on click.
     */
    public StreamAdClickListener(StreamingetailsActivity activity, String quality, StreamSource server, Dialog dialog) {
        super();
        this.mode = 0;
        this.target = activity;
        this.payload = quality;
        this.dialog = dialog;
    }

    public StreamAdClickListener(MediaListAdapter.MediaViewHolder holder, Media media, Dialog dialog) {
        super();
        this.mode = 1;
        this.target = holder;
        this.payload = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;

                Media currentMedia = activity.media;

                // The media is read from activity.media at click time, not captured when the
                // listener was built.
                PlaybackLauncher.playMedia(activity, (String) payload, currentMedia);

                dialog.hide();
                break;
            }
            default: {
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) target;
                MediaListAdapter adapter = holder.owner;
                // The player is paused for every network name, including one that matches nothing.
                // Six branches then pause again and mark playback inactive in the view model. The
                // AppLovin branch only pauses again, and the Wortise branch does neither.
                adapter.playerActivity.pausePlayer();
                EasyPlexMainPlayer activity = adapter.context;
                AppSettings settings = adapter.userSession;
                // Each branch compares a string resource against this value with
                // resource.equals(config). A null config therefore matches no branch instead of
                // throwing.
                String networkConfig = settings.getSettings().getAdNetwork();

                if (activity.getString(R.string.applovin).equals(networkConfig)) {
                    adapter.playerActivity.pausePlayer();
                    // Uses the adapter's prepared MAX interstitial; MaxInterstitialListener3
                    // receives the holder and the media.
                    adapter.interstitialAd.showAd();
                    adapter.interstitialAd.setListener(new MaxInterstitialListener3(holder, (Media) payload));
                } else if (activity.getString(R.string.vungle).equals(networkConfig)) {

                    adapter.playerActivity.pausePlayer();
                    ((PlayerViewModel2) activity.getViewModel())
                            .setPlaybackActive(false);
                    // A load is requested and playAd is called right away on the same placement
                    // id. NoOpVungleListener takes the load result, and VungleAdListener2 gets the
                    // play events.
                    Vungle.loadAd(settings.getSettings().getVunglePlacementId(), new NoOpVungleListener());
                    AdConfig cfg = new AdConfig();
                    Vungle.playAd(settings.getSettings().getVunglePlacementId(), cfg, new VungleAdListener2(holder, (Media) payload));

                } else if (activity.getString(R.string.ironsource).equals(networkConfig)) {

                        /*  Activate the ad*/
                    adapter.playerActivity.pausePlayer();
                    ((PlayerViewModel2) activity.getViewModel())
                            .setPlaybackActive(false);
                    // Loading starts first, and the LevelPlay listener set next receives the
                    // holder and the media.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(holder, (Media) payload));


                } else if (activity.getString(R.string.unityads).equals(networkConfig)) {


                    adapter.playerActivity.pausePlayer();
                    ((PlayerViewModel2) activity.getViewModel())
                            .setPlaybackActive(false);
                    // A null Unity placement id skips the load and shows the ads-not-ready toast
                    // instead.
                    if (settings.getSettings().getUnityPlacementId() == null) {
                        PlaybackLauncher.showToast(
                                activity,
                                activity.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // This listener, like the AdMob, Facebook and Appodeal ones, receives the
                        // adapter rather than the holder.
                        UnityAds.load(settings.getSettings().getUnityPlacementId(), new UnityInterstitialLoadListener(adapter, (Media) payload));
                    }
                } else if (activity.getString(R.string.admob).equals(networkConfig)) {

                    adapter.playerActivity.pausePlayer();
                    ((PlayerViewModel2) activity.getViewModel())
                            .setPlaybackActive(false);
                    AdRequest adReq = new AdRequest.Builder().build();
                    // Loads with the AdMob interstitial unit id from settings, and
                    // AdmobInterstitialLoadCallback receives the load result.
                    InterstitialAd.load(activity, settings.getSettings().getAdmobInterstitialId(), adReq, new AdmobInterstitialLoadCallback(adapter, (Media) payload));
                } else if (activity.getString(R.string.facebook).equals(networkConfig)) {

                    adapter.playerActivity.pausePlayer();
                    ((PlayerViewModel2) activity.getViewModel())
                            .setPlaybackActive(false);
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, settings.getSettings().getFacebookInterstitialId());

                    FacebookInterstitialListener5 loadAdListener = new FacebookInterstitialListener5(adapter, interstitialAd, (Media) payload);
                    // The listener is attached through the load config and is also given the ad
                    // instance.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(loadAdListener).build());
                } else if (activity.getString(R.string.appodeal).equals(networkConfig)) {


                    adapter.playerActivity.pausePlayer();
                    ((PlayerViewModel2) activity.getViewModel())
                            .setPlaybackActive(false);
                    // Registers Appodeal interstitial callbacks built with the adapter and the
                    // media.
                    Appodeal.setInterstitialCallbacks(new AdInterstitialListener(adapter, (Media) payload));
                } else if (activity.getString(R.string.wortise).equals(networkConfig)) {

                    // This branch relies on the earlier pause and does not change the view model.
                    // Its listener receives the holder, the media and the ad instance.
                    com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(activity, settings.getSettings().getWortiseInterstitialId());
                    interstitialAd.loadAd();
                    interstitialAd.setListener(new InterstitialAdListener2(holder, (Media) payload, interstitialAd));

                }
                // Runs after every network branch and after an unmatched name.
                dialog.dismiss();
                break;
            }
        }
    }
}
