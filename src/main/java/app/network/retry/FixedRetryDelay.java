/*
 * A RetryDelay that ignores both retry counts and returns one delay, built from 3 and the SECONDS
 * unit, on every attempt.
 */
package app.network.retry;

public final class FixedRetryDelay implements RetryDelay {
    public final long delay;

    @Override
    public final long computeDelay(int maxRetries, int remainingRetries) {
        return this.delay;
    }

    public FixedRetryDelay() {
        this.delay = kotlin.time.b_2.h(3L, qu.c_2.SECONDS);
    }
}
