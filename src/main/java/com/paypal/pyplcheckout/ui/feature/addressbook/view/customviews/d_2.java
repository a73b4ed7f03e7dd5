package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.browse.FilterPositionListener;
import app.streaming.ui.MediaAdapter;

import com.torvalix.ui.streaming.StreamingetailsActivity;

import tf.HomeContent;

/**
 * An app observer group that R8 placed in this package. Kind 8 is the genres page's by-year listing (FilterPositionListener): each page list goes to its
 * fragment's genre grid. Kind 4 is the live channel screen's related channels (StreamingetailsActivity's status): they fill its
 * row through a MediaAdapter, kept as the screen's helper.
 */
public final class d_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 8) {
            ((FilterPositionListener) target).fragment.adapter.submitList((PagedList) value);
            return;
        }
        if (kind == 4) {
            StreamingetailsActivity activity = (StreamingetailsActivity) target;
            MediaAdapter adapter = new MediaAdapter();
            adapter.context = activity;
            adapter.mediaList = ((HomeContent) value).getRelateds();
            activity.helper = adapter;
            // Orientation 0 is horizontal, as on the other details screens.
            activity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
            activity.binding.relatedRecyclerView.setAdapter(adapter);
            return;
        }
        throw new UnsupportedOperationException("kind " + kind);
    }
}
