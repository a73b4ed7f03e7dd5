/*
 * Shows a short toast with the media's name when an item of the horizontal adapter is
 * long-pressed.
 */
package app.ads.ui;

import android.view.View;
import android.widget.Toast;

import com.torvalix.data.local.entity.Media;

public final class MediaNameToastListener implements View.OnLongClickListener {
    public final HorizontalMediaAdapter adapter;
    public final Media media;

    public MediaNameToastListener(HorizontalMediaAdapter horizontalMediaAdapter, Media media) {
        this.adapter = horizontalMediaAdapter;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        HorizontalMediaAdapter horizontalMediaAdapter = this.adapter;
        horizontalMediaAdapter.getClass();
        // Concatenating with an empty string turns a null name into the text null instead of
        // throwing.
        Toast.makeText(horizontalMediaAdapter.context, "" + this.media.getName(), 0).show();
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
