package com.applovin.impl;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

/**
 * The app's second toast outline (R8 placed it in this package), the same as iy_2.d: shows the
 * string resource as a toast. An instance is an app lambda group: kind 9 is the home screen's
 * subscription-ended {@code ToastDialog} callback, which drops the toast's BadTokenException.
 */
public final class ru_2 implements Consumer<Throwable> {
    public final int kind;

    public ru_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // The toast is lost with its window; nothing else to do.
    }

    public static void g(Context resources, int messageRes, Context context, int duration) {
        Toast.makeText(context, resources.getString(messageRes), duration).show();
    }
}
