package com.applovin.impl.adview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's outline (R8 placed it in this package) for the store fallback of the external
 * players: opens the player's store page when it is not installed.
 */
public final class d0_2 {

    private d0_2() {
    }

    public static void f(String url, Intent intent, Context context, Intent started) {
        intent.setData(Uri.parse(url));
        context.startActivity(started);
    }
}
