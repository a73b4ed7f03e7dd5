package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Every callback is empty; play results are not handled.
 */
public final class VunglePlayCallback implements com.vungle.warren.b0_2
{
    @Override
    public final void a(VungleException exception, String placementId)
    {
    }

    @Override
    public final void c(String s)
    {
    }
}
