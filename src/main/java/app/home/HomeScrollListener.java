/*
 * Pauses and resumes the fragment's banner auto-slide from scroll-state changes. Dragging (1) or
 * settling (2) cancels the pending slideRunnable. Idle (0) calls restartSlide, so sliding resumes
 * after every touch ends.
 */
package app.home;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList.Config;

public final class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment2 fragment;

    public HomeScrollListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        HomeFragment2 homeFragment = this.fragment;
        // Pause auto sliding while the user drags or flings, resume when idle
        if (i == 1 || i == 2) {
            Config placement = HomeFragment2.placement;
            Handler handler = homeFragment.slideHandler;
            // The null check skips cancelling when no slide handler exists yet. Without it,
            // removeCallbacks would throw a NullPointerException.
            if (handler != null) {
                handler.removeCallbacks(homeFragment.slideRunnable);
            }
        } else if (i == 0) {
            Config placement2 = HomeFragment2.placement;
            homeFragment.restartSlide();
        }
    }
}
