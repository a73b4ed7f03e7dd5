/*
 * A RetryDelay whose wait is a power of a base delay, where the base is built in the constructor
 * from 2 and the SECONDS unit.
 */
package app.network.retry;

public final class ExponentialBackoffDelay implements RetryDelay {
    public final long baseDelay;

    @Override
    public final long computeDelay(int maxRetries, int remainingRetries) {
        // exponent grows by one with every retry already used
        int exponent = maxRetries - kotlin.ranges.f_2.e(remainingRetries, 1, maxRetries) + 1;
        qu.c_2 unit = qu.c_2.SECONDS;
        double baseSeconds = kotlin.time.a_2.h(this.baseDelay, unit);
        // baseSeconds is raised to the exponent with Math.pow, so the delay grows geometrically,
        // and the result is passed back with the same SECONDS unit.
        return kotlin.time.b_2.f(Math.pow(baseSeconds, exponent), unit);
    }

    public ExponentialBackoffDelay() {
        this.baseDelay = kotlin.time.b_2.h(2L, qu.c_2.SECONDS);
    }
}
