/*
 * Reads the input-handling duration, in nanoseconds, from a FrameMetrics sample.
 */
package app.player.listeners;

import android.view.FrameMetrics;

public final class FrameMetricsReader {
    public static long getFrameMetric(FrameMetrics metrics) {
        return metrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION);
    }
}
