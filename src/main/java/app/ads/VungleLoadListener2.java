/*
 * Implements the Vungle callback h0_2 for one episode row of an AppLovinAdsHolder. Of its nine
 * methods, only g does anything: it asks the holder to play the stored episode at its position
 * with the stored context. The other eight are empty.
 */
package app.ads;

import android.content.Context;

import com.vungle.warren.h0_2;
import com.vungle.warren.error.VungleException;

import app.model.Episode;

public final class VungleLoadListener2 implements h0_2 {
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
    public void a(VungleException throwable, String placement) {

    }

    @Override
    public void b(String placement) {

    }

    @Override
    public void c(String placement) {

    }

    @Override
    public void d(String placement) {

    }

    @Override
    public void e(String placement) {

    }

    @Override
    public void f(String placement) {

    }

    @Override
    public void g(String placement, boolean isPreCached, boolean playable) {
        // The isPreCached and playable flags are not checked, so every g call starts playback.
        listener.playSource(item,position,context);
    }

    @Override
    public void h(String placement) {

    }

    @Override
    public void i(String placement) {

    }
}
