/*
 * Runs one of several UI tasks chosen by type, and casts target to match. Type 0 moves a movie
 * details screen from its loading state to its content and shows or hides the action rows
 * according to the hideActions setting. Type 1 recreates an activity unless it is finishing. Types
 * 2 through 8, and any other value, return without doing anything.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;


import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import java.lang.reflect.Method;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                // The progress bar goes GONE (8), while the details and the content become VISIBLE
                // (0).
                movieDetailsActivity.binding.progressBar.setVisibility(8);
                movieDetailsActivity.binding.detailsContainer.setVisibility(0);
                movieDetailsActivity.binding.contentLayout.setVisibility(0);
                // A hideActions value of exactly 1 hides all three action rows. Any other value
                // shows only the main row and leaves the secondary and extra rows as they were.
                if (movieDetailsActivity.appSettings.getSettings().getHideActions() == 1) {
                    movieDetailsActivity.binding.actionsLayout.setVisibility(8);
                    movieDetailsActivity.binding.secondaryActionsLayout.setVisibility(8);
                    movieDetailsActivity.binding.extraActionsLayout.setVisibility(8);
                } else {
                    movieDetailsActivity.binding.actionsLayout.setVisibility(0);
                }
                return;
            }
            case 1: {
                Activity activity = (Activity) target;
                // An activity that is already finishing is left alone, so it is not rebuilt while
                // it is being torn down.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                activity.recreate();
                return;
            }
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7: {
                return;
            }
            case 8:
                return;
            default:
                return;
        }
    }
}
