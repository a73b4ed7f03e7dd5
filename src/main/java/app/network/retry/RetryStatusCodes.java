/*
 * Holds a single-value IntRange running from 429 to 429, so a status code can be tested with a
 * range check.
 */
package app.network.retry;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class RetryStatusCodes {
    @NotNull
    public static final IntRange TOO_MANY_REQUESTS;

    static {
        int i = 429;
        TOO_MANY_REQUESTS = new IntRange(i, i);
    }
}
