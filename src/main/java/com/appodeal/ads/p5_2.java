package com.appodeal.ads;

import android.content.Intent;
import android.os.Parcelable;

/**
 * The app's outline (R8 placed it in this package) for the Android 13 read of the "movie" extra
 * that the details screens are started with; callers cast the result.
 */
public final class p5_2 {

    private p5_2() {
    }

    public static Object b(Intent intent) {
        return intent.getParcelableExtra("movie", Parcelable.class);
    }
}
