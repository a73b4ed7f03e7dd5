/*
 * RecyclerView adapter for a list of streams that binds each row's title and poster and gives it
 * action and details click handlers. Rows reach back to the adapter through StreamViewHolder.
 * MediaOpenObserver uses that path to get the activity, and StreamRemovalHandler uses it to reach
 * the view model's DAO when deleting a stream. The streams list and the activity field are set
 * from outside and must be in place before rows bind.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PlaybackLauncher;
import app.media.manager.MediaManager;
import app.ui.binding.ItemShowStreamingHomeBinding;
import app.ui.handlers.MediaActionClickListener;

import com.torvalix.R;
import com.torvalix.data.local.entity.Stream;
import com.torvalix.util.GridItemImageView;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import settings.AppSettings;

public final class StreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AppSettings preferences;
    /**
     * Its seriesDao is where StreamRemovalHandler deletes a stream.
     */
    public final MediaManager viewModel;
    /**
     * Context for image loading and for the details screen that MediaOpenObserver starts; it stays
     * null until assigned.
     */
    public FragmentActivity activity;
    public List<Stream> streams;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public StreamAdapter(MediaManager viewModel, AppSettings preferences) {
        this.viewModel = viewModel;
        this.preferences = preferences;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows are bound before streams is set.
        List<Stream> list = this.streams;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        StreamViewHolder streamViewHolder = (StreamViewHolder) viewHolder;
        StreamAdapter adapter = streamViewHolder.adapter;
        // The current list is read at bind time, so after streams is replaced the adapter must be
        // notified to keep positions in range.
        Stream stream = adapter.streams.get(position);
        ItemShowStreamingHomeBinding binding = streamViewHolder.binding;
        binding.titleText.setText(stream.getTitle());
        MediaActionClickListener downloadClickListener = new MediaActionClickListener(streamViewHolder, stream, 1);
        binding.actionButton.setOnClickListener(downloadClickListener);
        StreamDetailsClickListener streamDetailsClickListener = new StreamDetailsClickListener(streamViewHolder, stream);
        binding.detailsButton.setOnClickListener(streamDetailsClickListener);
        PlaybackLauncher.loadImage(adapter.activity, stream.getPosterPath(), (GridItemImageView) binding.posterImage);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates item_show_streaming_home through data binding without attaching it to
        // the parent, as RecyclerView requires.
        return new StreamViewHolder((ItemShowStreamingHomeBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_show_streaming_home, parent, false, null));
    }

    public final class StreamViewHolder extends RecyclerView.ViewHolder {
        public final ItemShowStreamingHomeBinding binding;
        // Owning adapter, reachable from the item callbacks
        public final StreamAdapter adapter;
        /** The adapter again, as the row's remove dialog names it. */
        public final StreamAdapter streamAdapter;

        public StreamViewHolder(@NonNull ItemShowStreamingHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = StreamAdapter.this;
            this.streamAdapter = StreamAdapter.this;
        }
    }
}
