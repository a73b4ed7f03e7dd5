/*
 * On each HomeContent update, loads the upcoming list and the fragment's settings into the adapter
 * and refreshes it. It then toggles the fragment's empty and loading views.
 */
package app.upcoming;

import androidx.lifecycle.Observer;

import com.torvalix.data.model.upcoming.Upcoming;

import settings.AppSettings;

import tf.HomeContent;

import java.util.List;

public final class UpcomingObserver implements Observer {
    public final UpcomingAdapter adapter;
    public final UpcomingFragment fragment;

    public UpcomingObserver(UpcomingFragment upcomingFragment, UpcomingAdapter upcomingAdapter) {
        this.fragment = upcomingFragment;
        this.adapter = upcomingAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeContent homeContent = (HomeContent) obj;
        UpcomingFragment upcomingFragment = this.fragment;
        // getClass() throws on a null fragment before anything is changed.
        upcomingFragment.getClass();
        List<Upcoming> list = homeContent.getUpcoming();
        AppSettings appConfig = upcomingFragment.injector;
        UpcomingAdapter upcomingAdapter = this.adapter;
        upcomingAdapter.items = list;
        // Both fields are assigned before notifyDataSetChanged, because creating row views reads
        // callbacks.
        upcomingAdapter.callbacks = appConfig;
        upcomingAdapter.notifyDataSetChanged();
        // The empty view is VISIBLE for zero rows, including a null list, and GONE otherwise. The
        // loading view is hidden after every update.
        if (upcomingAdapter.getItemCount() == 0) {
            upcomingFragment.binding.emptyView.setVisibility(0);
        } else {
            upcomingFragment.binding.emptyView.setVisibility(8);
        }
        upcomingFragment.binding.loadingView.setVisibility(8);
    }
}
