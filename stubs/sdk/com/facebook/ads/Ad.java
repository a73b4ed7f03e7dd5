package com.facebook.ads;

/** Stand-in for Meta Audience Network's {@code Ad} (see {@code AudienceNetworkAds}): the ad that an event is about. */
public interface Ad {
    /** Loads the ad again, for the listener of its last load. */
    void loadAd();
}
