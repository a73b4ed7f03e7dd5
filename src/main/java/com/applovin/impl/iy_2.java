package com.applovin.impl;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast outline (R8 placed it in this package): shows the string resource as a toast.
 */
public final class iy_2 {

    private iy_2() {
    }

    public static void d(Context resources, int messageRes, Context context, int duration) {
        Toast.makeText(context, resources.getString(messageRes), duration).show();
    }
}
