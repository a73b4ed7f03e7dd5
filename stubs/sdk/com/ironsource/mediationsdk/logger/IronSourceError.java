package com.ironsource.mediationsdk.logger;

/**
 * Stands in for ironSource's error ({@code com.ironsource.mediationsdk.logger.IronSourceError}).
 */
public class IronSourceError {

    private final int errorCode;

    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
