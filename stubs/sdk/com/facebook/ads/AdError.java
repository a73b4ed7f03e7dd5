package com.facebook.ads;

/** Stand-in for Meta Audience Network's {@code AdError} (see {@code AudienceNetworkAds}): code and message. */
public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "AdError{" + errorCode + ", " + errorMessage + "}";
    }
}
