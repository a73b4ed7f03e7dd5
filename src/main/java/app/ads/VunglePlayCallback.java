/*
 * Vungle load callback whose load and error handlers are both empty, so a load made with it
 * reports nothing.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback implements com.vungle.warren.LoadAdCallback
{
    @Override
    public final void onError(String placementId, VungleException exception)
    {
    }

    @Override
    public final void onAdLoad(String s)
    {
    }
}
