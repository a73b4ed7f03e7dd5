package com.google.ads.interactivemedia.v3.api;

/**
 * Stands in for an event of Google's IMA SDK
 * ({@code com.google.ads.interactivemedia.v3.api.AdEvent}), which no registry here serves. Only
 * the types that the app's listener reads; the app starts no IMA ads loader, so nothing sends
 * these events.
 */
public interface AdEvent {
    AdEventType getType();

    Ad getAd();

    /** Receives IMA events. */
    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    /** The kinds of event that the app's listener tells apart. */
    enum AdEventType {
        ALL_ADS_COMPLETED,
        AD_BREAK_ENDED,
        AD_PERIOD_ENDED,
        AD_PERIOD_STARTED,
        AD_PROGRESS,
        COMPLETED,
        FIRST_QUARTILE,
        MIDPOINT,
        SKIPPED,
        STARTED,
        THIRD_QUARTILE
    }
}
