package app.ads;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

/**
 * Vungle callback that starts the episode only from g. Every other callback is empty, so errors
 * and other events leave the episode unplayed.
 */
public final class VungleLoadListener2 implements PlayAdCallback {
    public final AppLovinAdsAdapter.AppLovinAdsHolder listener;
    public final Episode item;
    public final int position;
    public final Context context;

    public VungleLoadListener2(int pos, Context context1, AppLovinAdsAdapter.AppLovinAdsHolder adapter, Episode item1) {
        listener = adapter;
        item = item1;
        position = pos;
        context = context1;
    }

    @Override
    public void onError(String placement, VungleException throwable) {

    }

    @Override
    public void onAdStart(String placement) {

    }

    @Override
    public void creativeId(String placement) {

    }

    @Override
    public void onAdClick(String placement) {

    }

    @Override
    public void onAdRewarded(String placement) {

    }

    @Override
    public void onAdLeftApplication(String placement) {

    }

    @Override
    public void onAdEnd(String placement, boolean isPreCached, boolean playable) {
        // isPreCached and playable are not checked, so any call to g plays the source.
        listener.playSource(item,position,context);
    }

    @Override
    public void onAdViewed(String placement) {

    }

    @Override
    public void onAdEnd(String placement) {

    }
}
