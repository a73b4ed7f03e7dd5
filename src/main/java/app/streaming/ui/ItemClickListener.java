/*
 * Click listener for two kinds of list row, chosen by type. Type 0 opens the details screen for a
 * Media from a MediaAdapter2 row. Any other type resumes a DownloadItem through a download list
 * listener. data and item are cast in onClick, so their runtime classes must match the chosen
 * type.
 */
package app.streaming.ui;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.downloadmanager.ui.main.DownloadItem;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import app.downloads.ui.DownloadListAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final Parcelable item;

    public ItemClickListener(Object data, Parcelable item, int type) {
        this.type = type;
        this.data = data;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> {
                final MediaAdapter2.ViewHolder viewHolder = (MediaAdapter2.ViewHolder) data;
                final MediaAdapter2 adapter = viewHolder.getAdapter();
                final Media item = (Media) this.item;
                final Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
                // Uses the same "movie" extra key as ActionClickListener type 0, with the
                // adapter's context as the Intent's origin.
                intent.putExtra("movie", item);
                adapter.context.startActivity(intent);
            }
            default -> {
                DownloadListAdapter.ItemActionListener listener = (DownloadListAdapter.ItemActionListener) data;
                // A null listener makes the click have no effect.
                if (listener != null) {
                    listener.onResume((DownloadItem) item);
                }
            }
        }
    }
}
