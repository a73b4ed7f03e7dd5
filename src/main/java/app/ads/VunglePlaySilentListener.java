/*
 * Ignores both outcomes of a Vungle ad load, so neither success nor an error triggers anything.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlaySilentListener implements LoadAdCallback {

    @Override
    public void onError(String s, VungleException exception) {

    }

    @Override
    public void onAdLoad(String s) {

    }
}
