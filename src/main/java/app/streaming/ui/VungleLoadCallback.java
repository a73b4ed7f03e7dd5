package app.streaming.ui;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Both methods do nothing. The class exists only to fill the loadAd callback argument.
 */
public final class VungleLoadCallback implements b0_2 {
    @Override
    public void a(VungleException exception, String placementId) {
    }

    @Override
    public void c(String placementId) {
    }
}
