package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/**
 * Stands in for Vungle's start-up callback ({@code com.vungle.warren.InitCallback}).
 */
public interface InitCallback {
    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAdAvailable(String placementId);
}
