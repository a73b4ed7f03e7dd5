/*
 * Vungle load callback that takes no action on either a successful load or a load error.
 */
package app.ads.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleIgnoringCallback implements LoadAdCallback{

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
