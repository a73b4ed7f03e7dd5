package com.applovin.impl;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's second toast outline (R8 placed it in this package), the same as iy_2.d: shows the
 * string resource as a toast.
 */
public final class ru_2 {

    private ru_2() {
    }

    public static void g(Context resources, int messageRes, Context context, int duration) {
        Toast.makeText(context, resources.getString(messageRes), duration).show();
    }
}
