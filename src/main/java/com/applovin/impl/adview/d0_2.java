package com.applovin.impl.adview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * The app's outline (R8 placed it in this package) for the store fallback of the external
 * players: f opens the player's store page when it is not installed. As a lambda, kind 9 is the
 * error consumer of HomeFragment2's long-press work, which logs the error.
 */
public final class d0_2 implements Consumer<Throwable> {
    public final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }

    public static void f(String url, Intent intent, Context context, Intent started) {
        intent.setData(Uri.parse(url));
        context.startActivity(started);
    }
}
