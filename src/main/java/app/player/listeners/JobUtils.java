/*
 * Two static helpers: unwrapOptional turns an empty Optional into null, and setContentUpdateDelay
 * forwards the delay to JobInfo.Builder.
 */
package app.player.listeners;

import android.app.job.JobInfo;

import java.util.Optional;

public final class JobUtils {
  public static Object unwrapOptional(Optional optional) {
    return optional.orElse(null);
  }

  public static void setContentUpdateDelay(JobInfo.Builder builder, long delayMillis) {
    builder.setTriggerContentUpdateDelay(delayMillis);
  }
}
