package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Every callback is empty, so load results are ignored wherever this is passed.
 */
public final class VunglePlayListener implements com.vungle.warren.b0_2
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
