/*
 * Receives Vungle load results and ignores both success and error, so a load changes nothing.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements LoadAdCallback {
    @Override
    public void onError(String s, VungleException e) {
    }

    @Override
    public void onAdLoad(String s) {
    }


}
