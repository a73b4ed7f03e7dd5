/*
 * Routes a click by action code: 0 opens the splash activity on top of the current one, and any
 * other value opens the "popularseries" media list titled with the popular_series string.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.paging.PagedList;
import app.common.PlaybackLauncher;
import com.torvalix.R;
import com.torvalix.ui.splash.SplashActivity;

public final class NavigationClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final HomeFragment2 fragment;

    public NavigationClickListener(HomeFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            case 0:
            {
                PagedList.Config config = HomeFragment2.PAGE_CONFIG;
                // Unlike the restart in ExitOrRestartClickListener, the current activity is not
                // finished here, so going back returns to it.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                break;
            }
            default:
            {
                PagedList.Config config = HomeFragment2.PAGE_CONFIG;
                // requireActivity() is called for both the context and the title, so a detached
                // fragment throws before anything opens.
                PlaybackLauncher.openMediaList(fragment.requireActivity(), "popularseries", fragment.requireActivity().getString(R.string.popular_series),fragment.repository, fragment.dataRepository);

                break;
            }




        }

    }

}
