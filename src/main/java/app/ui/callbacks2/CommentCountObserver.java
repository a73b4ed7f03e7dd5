/*
 * Refreshes the series screen's comment list when new comment data arrives. It reaches the
 * activity's shared CommentsAdapter through the holder, gives it the data, notifies it, toggles
 * the empty-state view and writes the count text. Unlike CommentsObserver it does not attach the
 * adapter, so it relies on the adapter already being set on the list.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.torvalix.R;

import app.ui.comments.CommentsAdapter;
import tf.HomeContent;

public final class CommentCountObserver implements Observer {
    public final SerieDetailsInitCallback holder;
    public final LinearLayout emptyView;
    public final TextView countView;
    public CommentCountObserver(SerieDetailsInitCallback holder, LinearLayout emptyView, TextView countView) {
        this.holder = holder;
        this.emptyView = emptyView;
        this.countView=countView;
    }

    @Override
    public void onChanged(Object o) {
        HomeContent comments = (HomeContent)o;
        CommentsAdapter adapter = this.holder.activity.cachedData;
        adapter.setComments(comments.data(),this.holder.activity,this.holder.activity.userSettings,this.holder.activity.apiService);
        adapter.notifyDataSetChanged();
        // The empty view follows the adapter's count after setComments. For example, 0 items shows
        // emptyView, while 5 hides it and the label reads comments_size formatted with 5.
        if (this.holder.activity.cachedData.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        int count=comments.data().size();
        String countRText = this.holder.activity.getString(R.string.comments_size, new Object[]{count});
        countView.setText(countRText);
    }
}
