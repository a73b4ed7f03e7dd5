/*
 * Builds a JobInfo.TriggerContentUri for the given URI and flags, nothing more.
 */
package app.player.listeners;

import android.app.job.JobInfo;
import android.net.Uri;

public final class JobTriggerFactory {
  public static JobInfo.TriggerContentUri createContentUriTrigger(Uri uri, int flags) {
    return new JobInfo.TriggerContentUri(uri, flags);
  }
}
