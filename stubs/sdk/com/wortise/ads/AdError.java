package com.wortise.ads;

/** Stand-in for the Wortise SDK's ad errors (see {@code WortiseSdk}): the one the stand-in gives. */
public enum AdError {
    NO_FILL
}
