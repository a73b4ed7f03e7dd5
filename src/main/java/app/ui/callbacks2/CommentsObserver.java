/*
 * Handles each comments emission for a series. It pushes the data into the activity's
 * CommentsAdapter, attaches that adapter to the recycler, and updates the empty view and count
 * label. It then gives the floating button a new submit listener for mediaId. That listener is
 * built with the same input, recycler, empty view and count view this observer holds.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvalix.R;
import com.torvalix.ui.seriedetails.SerieDetailsActivity;

import app.ui.comments.CommentsAdapter;
import tf.HomeContent;

public final class CommentsObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton fab;
    public final EditText input;
    public final String mediaId;
    public CommentsObserver(SerieDetailsActivity activity, RecyclerView recycler, LinearLayout emptyView, TextView countView, FloatingActionButton fab, EditText input, String mediaId) {
        this.activity = activity;
        this.recycler = recycler;
        this.emptyView = emptyView;
        this.countView=countView;
        this.fab=fab;
        this.input=input;
        this.mediaId=mediaId;
    }

    @Override
    public void onChanged(Object o) {
        HomeContent comments = (HomeContent)o;
        CommentsAdapter adapter = activity.cachedData;
        adapter.setComments(comments.data(),activity,activity.userSettings,activity.apiService);
        // Attaching the adapter here, rather than notifying it, makes the recycler bind to the
        // newly set comments.
        recycler.setAdapter(adapter);
        if (activity.cachedData.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        int count=comments.data().size();
        String countRText = activity.getString(R.string.comments_size, new Object[]{count});
        countView.setText(countRText);
        // A fresh listener replaces the button's previous one on every emission, so only the
        // latest one handles clicks.
        CommentSubmitClickListener listener = new CommentSubmitClickListener(activity,input,mediaId,recycler,emptyView,countView);
        fab.setOnClickListener(listener);
    }
}
