/*
 * Refreshes the activity's comments adapter whenever the observed comments LiveData changes after
 * a deletion, then toggles the empty placeholder and updates the count label.
 */
package app.anime.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import tf.HomeContent;

import com.torvalix.R;
import com.torvalix.ui.animes.AnimeDetailsActivity;

public final class CommentsCountObserver
        implements androidx.lifecycle.Observer {

    public final CommentsLoadCallback owner;

    public final LinearLayout emptyView;

    public final TextView countView;

    public CommentsCountObserver(CommentsLoadCallback owner, LinearLayout emptyView, TextView countView) {
        this.owner = owner;
        this.emptyView = emptyView;
        this.countView = countView;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be a HomeContent; its data() list both feeds the adapter and gives the
        // number shown, so 3 comments format comments_size with 3.
        HomeContent content = (HomeContent) value;
        AnimeDetailsActivity activity = this.owner.activity;
        activity.playbackState.setComments(content.data(), activity, activity.subscriptionState, activity.apiService);
        activity.playbackState.notifyDataSetChanged();
        // The placeholder follows the adapter's item count after setComments, while the label uses
        // the list size.
        if (activity.playbackState.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }

        String countText = activity.getString(R.string.comments_size, content.data().size());
        this.countView.setText(countText);
    }
}
