package app.cast.queue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaQueueItem;
import com.torvalix.R;

import app.ui.listeners2.DialogClickListener2;
import cast.CastManager;

/**
 * The rows of the cast queue: each queued item's title, with play-pause, play-now and
 * remove-from-here buttons. Every view of a row carries its item (tag R.string.queue_tag_item) and
 * goes to DialogClickListener2 kind 2, which hands the tap to eventListener's fragment.
 */
public final class QueueListAdapter extends RecyclerView.Adapter<QueueListAdapter.QueueViewHolder> {
    public final CastManager provider;
    public QueueItemListener eventListener;

    public QueueListAdapter(CastManager provider) {
        this.provider = provider;
    }

    @NonNull
    @Override
    public QueueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QueueViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cast_queue, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QueueViewHolder holder, int position) {
        MediaQueueItem item = provider.getItem(position);
        holder.title.setText(item.getMedia() != null && item.getMedia().getMetadata() != null
                ? item.getMedia().getMetadata().getString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE)
                : null);
        for (View view : new View[] {holder.itemView, holder.playPause, holder.playUpcoming, holder.stopUpcoming}) {
            view.setTag(R.string.queue_tag_item, item);
            view.setOnClickListener(new DialogClickListener2(this, 2));
        }
    }

    @Override
    public int getItemCount() {
        return provider.queueItems.size();
    }

    /** One queued item's row. */
    public static final class QueueViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final View playPause;
        final View playUpcoming;
        final View stopUpcoming;

        QueueViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.queue_item_title);
            playPause = itemView.findViewById(R.id.play_pause);
            playUpcoming = itemView.findViewById(R.id.play_upcoming);
            stopUpcoming = itemView.findViewById(R.id.stop_upcoming);
        }
    }
}
