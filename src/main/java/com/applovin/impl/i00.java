package com.applovin.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * An app lambda group and outline that R8 placed in this package. Kind 14 (EasyPlexApp) logs an
 * error of the download table's stream. g registers a receiver for one action and returns the
 * sticky intent (SystemUtils reads the battery level with a null receiver).
 */
public final class i00 implements Consumer<Throwable> {
    public final int kind;

    public i00(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // Kind 14 is the only consumer kind that the app builds.
        Timber.e(error);
    }

    public static Intent g(String action, Context context, BroadcastReceiver receiver) {
        return context.registerReceiver(receiver, new IntentFilter(action));
    }
}
