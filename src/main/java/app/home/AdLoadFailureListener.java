/*
 * Ad listener that ignores failed ad loads: the error reaches onAdFailedToLoad and is dropped.
 */
package app.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdLoadFailureListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError adError) {
    }
}
