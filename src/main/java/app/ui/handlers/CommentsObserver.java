/*
 * Feeds each loaded result into the activity's analyticsTracker adapter, then sets the container
 * visibility and the count label from it.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import tf.HomeContent;

import com.torvalix.R;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;

/**
 * Observer callback for comment loading result.
 * Updates the comment container and count UI.
 */
public final class CommentsObserver implements Observer {

    public final AppComponent presenter;
    public final LinearLayout container;
    public final TextView countView;

    public CommentsObserver(AppComponent presenter, LinearLayout container, TextView countView) {
        this.presenter = presenter;
        this.container = container;
        this.countView = countView;
    }

    @Override
    public final void onChanged(Object o) {
        HomeContent result = (HomeContent) o;
        MovieDetailsActivity activity = presenter.activity;

        // The adapter is refilled and notified before its count is read, so the check below sees
        // the new items.
        activity.analyticsTracker.setItems(
                result.data(), activity, activity.userSession, activity.mediaRepository);
        activity.analyticsTracker.notifyDataSetChanged();

        if (activity.analyticsTracker.getItemCount() == 0) {
            // The container is visible only when the adapter holds no items, for example after an
            // empty result.
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }

        // The label counts result.data(), not the adapter, so it shows 0 for an empty result.
        String countText = activity.getString(R.string.comments_size, Integer.valueOf(result.data().size()));
        countView.setText(countText);
    }
}
