/*
 * Handles a click in one of four dialogs, with type choosing the meaning of the untyped owner,
 * history and media fields. Type 0 shows a rewarded ad from the network named in the settings,
 * with a listener that carries the History and Media on to the series screen, then dismisses the
 * dialog. Type 1 plays a Media with the first URL of a QualityOption list, type 2 starts a
 * download, and any other type plays a latest episode through PlaybackLauncher. These last three
 * hide the dialog instead.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.torvalix.data.local.entity.Download;
import com.torvalix.data.local.entity.History;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.ads.ui.CastPlayerController;
import app.common.PlaybackLauncher;
import app.dialogs.actions.CastQualityCallback;
import app.downloads.ui.DownloadManager;
import settings.AppSettings;
import quality.QualityOption;
import app.streams.StreamSource;

import java.util.ArrayList;

public final class RewardAdClickListener2 implements View.OnClickListener {

    private final Object owner;
    private final Object history;
    private final Object media;
    private final Dialog dialog;

    /**
     * Field roles by type: 0 is SerieDetailsActivity, History and Media; 1 is CastQualityCallback,
     * a QualityOption list and Media; 2 is DownloadManager, Download and String; any other is
     * AnimeItemHolder, String and LatestEpisodes.
     */
    public RewardAdClickListener2(Object owner, Object history, Object media, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.history = history;
        this.media = media;
        this.dialog = dialog;
    }
    private final int type;
    @Override
    public final void onClick(View v) {
        switch (type) {

            case 0: {
                SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                History history1 = (History) history;
                Media media1 = (Media) media;

                // a0 is compared against each network's string resource in turn. A value that
                // matches none shows no ad, and the dialog is still dismissed.
                String a0 = activity.settingsManager.getSettings().getAdNetwork();
                if (activity.getString(R.string.applovin).equals(a0)) {
                    // The ad is shown only if it is ready, but the listener is set after the check
                    // in either case.
                    if (activity.rewardedAd.isReady()) {
                        activity.rewardedAd.showAd();
                    }
                    activity.rewardedAd.setListener(new RewardedAdListener(history1, media1, activity));
                }
                else if (activity.getString(R.string.vungle).equals(a0)) {
                    // Loads the placement first and plays it from onAdLoad. Because onError does
                    // nothing, a failed load ends the flow without playback.
                    Vungle.loadAd(activity.settingsManager.getSettings().getVungleRewardPlacementId(), new LoadAdCallback() {
                        @Override
                        public void onAdLoad(String placementId) {
                            Vungle.playAd(placementId, new AdConfig(), new RewardedVideoListener2(history1, media1, activity));
                        }

                        @Override
                        public void onError(String placementId, VungleException exception) {
                        }
                    });
                }
                else if (activity.getString(R.string.ironsource).equals(a0)) {
                    IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoListener3(history1, media1, activity));

                }
                else if (activity.getString(R.string.unityads).equals(a0)) {
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdShowListener(history1, media1, activity));
                }
                else if (activity.getString(R.string.admob).equals(a0)) {
                    // With no googleRewardedAd, only a toast with rewards_ads_not_ready is shown
                    // and nothing plays.
                    if (activity.googleRewardedAd == null) {
                        PlaybackLauncher.showToast(activity.getApplicationContext(), activity.getString(R.string.rewards_ads_not_ready));
                    } else {
                        activity.googleRewardedAd.setFullScreenContentCallback(new InterstitialAdCallback2(activity));
                        // CastQueueRewardHandler receives the earned reward and passes the History
                        // and Media to fetchResumeInfo on the activity.
                        activity.googleRewardedAd.show(activity, new CastQueueRewardHandler(activity, history1, media1));
                    }
                }
                else if (activity.getString(R.string.facebook).equals(a0)) {
                    // This branch loads an interstitial, not a rewarded ad. Its events go to
                    // InterstitialAdHandler, which is built with the activity, the ad, the History
                    // and the Media.
                    InterstitialAd facebookInterstitalAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
                    InterstitialAdHandler interstitialAdListener2 = new InterstitialAdHandler(activity, facebookInterstitalAd, history1, media1);
                    InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = facebookInterstitalAd.buildLoadAdConfig().withAdListener(interstitialAdListener2);
                    facebookInterstitalAd.loadAd(loadAdConfig.build());
                }
                else if (activity.getString(R.string.appodeal).equals(a0)) {
                    Appodeal.show(activity,  Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(history1, media1, activity));
                }

                // Dismissed as soon as the chosen branch has started its ad call, not when the ad
                // finishes.
                dialog.dismiss();
                break;
            }

            case 1: {
                FragmentActivity activity = ((CastQualityCallback) owner).parent.owner.host.activity;

                ArrayList<QualityOption> castConfiguredPlayerChoices = (ArrayList<QualityOption>) history;
                // The first option's URL at index 0 is played, so the list must not be empty.
                String url = castConfiguredPlayerChoices.get(0).url;
                AppSettings settings = ((CastQualityCallback) owner).parent.owner.host.settings;
                Media media1 = (Media) media;

                StreamSource streamSource = (StreamSource) media1.getVideos().get(0);

                PlaybackLauncher.playMedia(activity, url, media1);
                dialog.hide();
                break;
            }

            case 2: {
                ((DownloadManager) owner).startDownload((Download) history, (String) media);
                dialog.hide();
                break;
            }

            default:
                // Here history holds the String and media the LatestEpisodes, passed along with
                // the holder's host context.
                PlaybackLauncher.playLatestEpisode(((CastPlayerController.AnimeItemHolder)owner).host.context, (String) history, (LatestEpisodes) media);
                dialog.hide();
                break;
        }
    }
}
