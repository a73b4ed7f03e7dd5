/*
 * Handles a tap on a dialog button in one of two modes, chosen by which constructor built it. Mode
 * 0 serves the watch-ads-to-unlock dialog of an episode row. It reads the configured ad network,
 * starts that network's ad flow with a listener that carries the row holder, the episode and the
 * position, then dismisses the dialog. Mode 1 serves a quality picker: it plays the chosen
 * quality's URL with the content's first episode and hides the dialog. The fields are typed Object
 * because each mode stores different objects in them.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.PlaybackLauncher;
import tf.HomeContent;
import app.dialogs.actions.StreamResolveCallback;
import app.managers.AppSettings;
import app.model.Episode;
import app.quality.QualityOption;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.torvalix.R;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

public final class AdSelectClickListener implements View.OnClickListener
{
    /**
     * Selects the onClick branch: 0 is set by the ad-unlock constructor and 1 by the
     * quality-choice constructor, and no other value is ever assigned.
     */
    public final int kind;
    public final Object activity;
    public final Object context;
    public final Object item;
    public final int index;
    public final Dialog dialog;

    /**
     * Ad mode: activity holds the row holder, context holds a real Context, and item holds the
     * episode that the network listeners carry.
     */
    public AdSelectClickListener( StreamEpisodeAdapter.AppLovinAdsHolder adsHolder, Context ctx, Episode episode, int pos, Dialog dlg)
    {
        kind = 0;
        activity = adsHolder;
        context = ctx;
        item = episode;
        index = pos;
        dialog = dlg;
    }

    /**
     * Quality mode: context holds the list of QualityOption entries and index picks one of them,
     * so index must lie within that list's bounds.
     */
    public AdSelectClickListener( StreamResolveCallback streamResolveCallback, ArrayList qualities, int pos, HomeContent content, Dialog dlg)
    {
        kind = 1;
        activity = streamResolveCallback;
        context = qualities;
        index = pos;
        item = content;
        dialog = dlg;
    }

    @Override
    public final void onClick( View v)
    {
        if (kind != 0)
        {
            FragmentActivity owner = ((StreamResolveCallback) activity).owner.outer.outer.hostActivity;
            String uri = ((QualityOption) ((ArrayList) context).get(index)).url;
            HomeContent home = (HomeContent) item;
            // Only the first episode of the content is passed to the launcher, so the content must
            // hold at least one episode.
            Episode episode = (Episode) home.getEpisodes().get(0);

            AppSettings settings = ((StreamResolveCallback) activity).owner.outer.outer.settingsManager;
            PlaybackLauncher.launchStream(owner, uri, episode);
            // hide() keeps the dialog instance, whereas the ad branch ends with dismiss().
            dialog.hide();
            return;
        }

        StreamEpisodeAdapter.AppLovinAdsHolder holder = (StreamEpisodeAdapter.AppLovinAdsHolder) activity;
        StreamEpisodeAdapter parent = holder.outer;
        AppSettings settings = parent.settingsManager;

        String adNetwork = settings.getSettings().getAdNetwork();

        Context ctx = (Context) context;
        // AppLovin and Wortise are matched against string resources and the other networks against
        // literals, so the setting must use exactly those spellings. A name that matches none
        // starts no ad, but the dialog is still dismissed.
        boolean isApplovin = ctx.getString(R.string.applovin).equals(adNetwork);

        Episode episode = (Episode) item;
        int pos = index;

        if (isApplovin)
        {
            // Without a configured unit ID the user sees a not-ready toast and nothing is played.
            if (settings.getSettings().getApplovinInterstitialUnitId() == null)
            {
                PlaybackLauncher.showToast(ctx, ctx.getString(R.string.rewards_ads_not_ready));
            }
            else
            {
                // The listener is attached after showAd() and is built with the position, context,
                // holder and episode.
                parent.maxInterstitialAd.showAd();
                parent.maxInterstitialAd.setListener(new AppLovinAdListener(pos, ctx, holder, episode));
            }
        }
        else if ("Vungle".equals(adNetwork))
        {
            String appId = settings.getSettings().getVunglePlacementId();
            // Requests a load of the placement with one callback, then immediately asks Vungle to
            // play the same placement with a default AdConfig and a second callback that carries
            // the episode data.
            Vungle.loadAd(appId, new VunglePlaySilentListener());
            AdConfig config = new AdConfig();
            Vungle.playAd(settings.getSettings().getVunglePlacementId(), config, new VungleLoadListener2(pos, ctx, holder, episode));
        }
        else if ("Ironsource".equals(adNetwork))
        {
            // Starts an IronSource interstitial load, then registers the LevelPlay listener that
            // carries the episode data.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener2(pos, ctx, holder, episode));
        }
        else if ("UnityAds".equals(adNetwork))
        {
            if (settings.getSettings().getUnityPlacementId() == null)
            {
                PlaybackLauncher.showToast(ctx, ctx.getString(R.string.rewards_ads_not_ready));
            }
            else
            {
                String unityId = settings.getSettings().getUnityPlacementId();
                UnityRewardLoadListener2 unityListener = new UnityRewardLoadListener2(pos, ctx, holder, episode);
                UnityAds.load(unityId, unityListener);
            }
        }
        else if ("Admob".equals(adNetwork))
        {
            if (settings.getSettings().getAdmobInterstitialUnitId() == null)
            {
                PlaybackLauncher.showToast(ctx, ctx.getString(R.string.rewards_ads_not_ready));
            }
            else
            {
                AdRequest request = new AdRequest.Builder().build();
                AdmobInterstitialLoadCallback admobCallback = new AdmobInterstitialLoadCallback(pos, ctx, holder, episode);
                // Loads an AdMob interstitial with a default request, and the callback is built
                // with the episode data.
                InterstitialAd.load(ctx, settings.getSettings().getAdmobInterstitialUnitId(), request, admobCallback);
            }
        }
        else if ("Facebook".equals(adNetwork))
        {
            String fbId = settings.getSettings().getFacebookInterstitialId();
            com.facebook.ads.InterstitialAd fbAd = new com.facebook.ads.InterstitialAd(ctx, fbId);
            FacebookInterstitialListener4 fbListener = new FacebookInterstitialListener4(holder, fbAd, episode, pos, ctx);
            // A new Facebook interstitial is built on each tap, and its listener is handed the ad
            // object as well as the episode data.
            fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(fbListener).build());
        }
        else if ("Appodeal".equals(adNetwork))
        {
            // Registers Appodeal interstitial callbacks that carry the episode data, and no load
            // or show call is made in this branch.
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(pos, ctx, holder, episode));
        }
        else if (ctx.getString(R.string.wortise).equals(adNetwork))
        {
            String wortiseId = settings.getSettings().getWortiseInterstitialId();
            com.wortise.ads.interstitial.InterstitialAd wortiseAd = new com.wortise.ads.interstitial.InterstitialAd(ctx, wortiseId);
            // The load is started before the listener is attached, and the listener also holds the
            // ad instance.
            wortiseAd.loadAd();
            ReloadingInterstitialListener wortiseListener = new ReloadingInterstitialListener(holder, episode, pos, ctx, wortiseAd);
            wortiseAd.setListener(wortiseListener);
        }

        // Every ad-mode path reaches this line, including the toast paths and an unmatched
        // network, so the unlock dialog always closes after a tap.
        dialog.dismiss();
    }
}
