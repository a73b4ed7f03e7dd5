/*
 * Click handler shared by two dialogs, with the branch chosen by the type field. Type 0 is the ad
 * gate of the in-player media list: it pauses playback, reads the ad network from settings, starts
 * that network's interstitial with a listener holding the row holder and media, and dismisses the
 * dialog. Any other type treats owner as a watch-history manager and payload as an entry, passes
 * the entry to handleEntry and hides the dialog. owner and payload are untyped, so their runtime
 * types must match the type value or the casts throw ClassCastException.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.history.WatchHistoryManager;
import app.model.WatchHistoryEntry;
import app.player.controller.PlayerController;
import settings.AppSettings;

public final class AdPlayClickListener implements View.OnClickListener {

    /**
     * A MediaListViewHolder when type is 0, otherwise a WatchHistoryManager.
     */
    public final Object owner;
    /**
     * A Media when type is 0, otherwise a WatchHistoryEntry.
     */
    public final Object payload;
    public final Dialog dialog;

    /**
     * 0 selects the media list ad branch; every other value selects the history branch.
     */
    public final int type;

    public AdPlayClickListener(Object owner, Object payload, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0:
                PlayerMediaListAdapter.MediaListViewHolder mediaListViewHolder = (PlayerMediaListAdapter.MediaListViewHolder) this.owner;
                PlayerMediaListAdapter playerMediaListAdapter = mediaListViewHolder.adapter;
                playerMediaListAdapter.playerActivity.pausePlayer();
                Media mediaItem = (Media) this.payload;
                AppSettings appSettings = playerMediaListAdapter.settingsProvider;
                // Every network below is matched against a string resource, including Appodeal, so
                // a name that matches none skips the ad but still dismisses the dialog.
                String network = appSettings.getSettings().getAdNetwork();
                EasyPlexMainPlayer siiiingPlaying = playerMediaListAdapter.player;
                String applovin = siiiingPlaying.getString(R.string.applovin);
                if (applovin.equals(network)) {
                    // The AppLovin interstitial is shown before its listener is attached;
                    // MaxInterstitialListener2 carries the row holder and media.
                    playerMediaListAdapter.applovinInterstitial.showAd();
                    playerMediaListAdapter.applovinInterstitial.setListener(new MaxInterstitialListener2(mediaListViewHolder, mediaItem));
                } else if (siiiingPlaying.getString(R.string.vungle).equals(network)) {
                    // Requests a Vungle ad and plays the placement once that request reports it
                    // loaded; a failed load plays nothing.
                    Vungle.loadAd(appSettings.getSettings().getVunglePlacementId(), new LoadAdCallback() {
                        @Override
                        public void onAdLoad(String placementId) {
                            Vungle.playAd(placementId, new AdConfig(), new VunglePlayCallback2(mediaListViewHolder, mediaItem));
                        }

                        @Override
                        public void onError(String placementId, VungleException exception) {
                        }
                    });
                } else if (siiiingPlaying.getString(R.string.ironsource).equals(network)) {
                    // The IronSource load starts first, and LevelPlayAdListener then receives the
                    // ready and closed events for this row and media.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener(mediaListViewHolder, mediaItem));
                } else if (siiiingPlaying.getString(R.string.unityads).equals(network)) {
                    // Pauses a second time and deactivates the player controller before the Unity
                    // load; the placement id is passed as read.
                    playerMediaListAdapter.playerActivity.pausePlayer();
                    ((PlayerController) siiiingPlaying.getPlayerController()).setPlaybackActive(false);
                    UnityAds.load(appSettings.getSettings().getUnityPlacementId(), new UnityLoadListener(mediaListViewHolder, mediaItem));
                } else if (siiiingPlaying.getString(R.string.admob).equals(network)) {
                    playerMediaListAdapter.playerActivity.pausePlayer();
                    // AdMob loads with a default request, and InterstitialLoadCallback gets the
                    // outcome together with the row and media.
                    AdRequest makeAdRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(playerMediaListAdapter.player, appSettings.getSettings().getAdmobInterstitialId(), makeAdRequest, new InterstitialLoadCallback(mediaListViewHolder, mediaItem));
                } else if (siiiingPlaying.getString(R.string.facebook).equals(network)) {
                    // A new Facebook interstitial is built per click, and its callback keeps the
                    // instance along with the row and media.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(siiiingPlaying, appSettings.getSettings().getFacebookInterstitialId());
                    InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback(mediaListViewHolder, interstitialAd, mediaItem);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdCallback).build());
                } else if (siiiingPlaying.getString(R.string.appodeal).equals(network)) {
                    // Only Appodeal callbacks are registered here; no load or show call is made in
                    // this branch.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(mediaListViewHolder, mediaItem));
                } else if (siiiingPlaying.getString(R.string.wortise).equals(network)) {
                    com.wortise.ads.interstitial.InterstitialAd interstitialAd2 = new com.wortise.ads.interstitial.InterstitialAd(playerMediaListAdapter.player, appSettings.getSettings().getWortiseInterstitialId());
                    // loadAd is called before the listener is attached, and the listener also
                    // keeps the ad instance.
                    interstitialAd2.loadAd();
                    interstitialAd2.setListener(new WortiseInterstitialListener2(mediaListViewHolder, mediaItem, interstitialAd2));
                }
                // Dismisses the dialog for the media list path only, after any ad request has been
                // started.
                this.dialog.dismiss();
                break;
            default:
                ((WatchHistoryManager) this.owner).handleEntry((WatchHistoryEntry) this.payload);
                // hide rather than dismiss keeps the dialog instance alive instead of tearing it
                // down.
                this.dialog.hide();
                break;
        }


    }
}
