/*
 * Strategy for how long to wait before a retry, given the configured maximum and the number of
 * retries still left.
 */
package app.network.retry;

public interface RetryDelay {
    long computeDelay(int maxRetries, int remainingRetries);
}
