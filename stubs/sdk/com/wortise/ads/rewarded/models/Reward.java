package com.wortise.ads.rewarded.models;

/** Stand-in for the Wortise SDK's reward (see {@code com.wortise.ads.WortiseSdk}); the app reads nothing from it. */
public final class Reward {
    private final boolean success;
    private final int amount;
    private final String label;

    public Reward(boolean success, int amount, String label) {
        this.success = success;
        this.amount = amount;
        this.label = label;
    }
}
