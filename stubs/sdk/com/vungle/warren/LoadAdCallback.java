package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/**
 * Stands in for Vungle's load callback ({@code com.vungle.warren.LoadAdCallback}).
 */
public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
