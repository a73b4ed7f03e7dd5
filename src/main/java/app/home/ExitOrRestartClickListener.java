/*
 * Handles two app-level buttons chosen by the action code: 0 ends the app's task stack, and any
 * other value relaunches the app from the splash screen.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.paging.PagedList;

import com.torvalix.ui.splash.SplashActivity;

public final class ExitOrRestartClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final HomeFragment2 fragment;

    public ExitOrRestartClickListener(HomeFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            case 0: // Exit
            {
                PagedList.Config config = HomeFragment2.PAGE_CONFIG;
                // finishAffinity() finishes this activity and the activities below it in the task
                // that share its affinity.
                fragment.requireActivity().finishAffinity();
                break;
            }

            default: // Restart
            {
                PagedList.Config config = HomeFragment2.PAGE_CONFIG;
                // The splash activity is started before the current one finishes, so the app
                // restarts from splash instead of simply closing.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            }


        }

    }

}
