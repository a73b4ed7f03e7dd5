/*
 * Declares what a displayed ad exposes: a callback, closing, duration, creative and event ids, its
 * config, autoplay, interstitial, ready and closable flags, and a user agent that may be null.
 */
package app.ads.appset;

import androidx.annotation.Nullable;

import com.vungle.warren.model.e_2;
import com.vungle.warren.u1_2;

public interface AdDisplay {
    void setCallback(u1_2 callback);

    void close();

    double getDuration();

    String getCreativeId();

    boolean isAutoPlay();

    e_2 getAdConfig();

    boolean isInterstitial();

    boolean isReady();

    boolean isClosable();

    String getEventId();

    @Nullable
    String getUserAgent();
}
