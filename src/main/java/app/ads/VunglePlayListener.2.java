package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Every callback is empty, so load results are ignored wherever this is passed.
 */
public final class VunglePlayListener implements com.vungle.warren.LoadAdCallback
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
