package app.ui.handlers;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.ActivityRecreator;
import androidx.core.app.c_2;
import androidx.core.app.d_2;

import com.applovin.impl.hl_2;
import com.applovin.impl.mg_2;
import com.applovin.impl.qg_2;
import com.applovin.impl.v9_2;
import com.applovin.impl.y4_2;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.ironsource.ak_2;
import com.ironsource.q5_2;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

import java.lang.reflect.Method;

/**
 * One Runnable for several posted tasks. The type picks the branch, and target must be the class
 * that branch casts to, or a ClassCastException is thrown. Any type above 8 takes the last branch.
 */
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
            // Loading is over: the spinner is hidden (8 is View.GONE) and the details are shown (0
            // is View.VISIBLE).
            case 0: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                movieDetailsActivity.binding.progressBar.setVisibility(8);
                movieDetailsActivity.binding.detailsContainer.setVisibility(0);
                movieDetailsActivity.binding.contentLayout.setVisibility(0);
                // With hideActions equal to 1, all three action rows are hidden. Otherwise only
                // the main row is shown, and the other two keep their current visibility.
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
                // A finishing activity is left alone and not recreated.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 on, the plain recreate() is used directly.
                if (sdkInt >= 28) {
                    Class<?> activityThreadClass = ActivityRecreator.a;
                    activity.recreate();
                    return;
                }
                Class<?> activityThreadClass = ActivityRecreator.a;
                // API 26 and 27 relaunch the activity through the main thread via reflection
                boolean relaunch = sdkInt == 26 || sdkInt == 27;
                Method method = ActivityRecreator.f;
                // If these reflective handles are absent, the reflective path is skipped and the
                // plain recreate() below runs.
                if ((!relaunch || method != null) && (ActivityRecreator.e != null || ActivityRecreator.d != null)) {
                    try {
                        Object token = ActivityRecreator.c.get(activity);
                        if (token != null) {
                            Object mainThread = ActivityRecreator.b.get(activity);
                            if (mainThread != null) {
                                Application application = activity.getApplication();
                                ActivityRecreator.LifecycleCheckCallbacks callbacks = new ActivityRecreator.LifecycleCheckCallbacks(activity);
                                // The callbacks are registered before the relaunch so they are in
                                // place for the activity's lifecycle events.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = ActivityRecreator.g;
                                handler.post(new c_2(callbacks, token));
                                // The finally always posts the second task with the application
                                // and callbacks, whether invoke returns or throws.
                                try {
                                    if (relaunch) {
                                        method.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                    return;
                                } finally {
                                    handler.post(new d_2(application, callbacks));
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // Any failure in the reflective path ends here in a plain recreate(), including a
                // null token or main thread.
                activity.recreate();
                return;
            }
            case 2:
                hl_2.b((hl_2) target);
                return;
            case 3:
                mg_2.a((mg_2) target);
                return;
            case 4:
                qg_2.a((qg_2) target);
                return;
            case 5:
                v9_2.I((v9_2) target);
                return;
            case 6:
                y4_2.h((y4_2) target);
                return;
            case 7: {
                float[] speeds = StyledPlayerControlView.A0;
                ((StyledPlayerControlView) target).o();
                return;
            }
            case 8:
                ak_2.j((ak_2) target);
                return;
            default:
                q5_2.K((q5_2) target);
                return;
        }
    }
}
