package app.ui.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.data.local.entity.Series;

import app.media.manager.MediaManager;
import app.ui.binding.ItemFavBinding;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * The list of locally saved series on the favourites tab: a tap on a row looks the series up and
 * opens its details, the remove button asks before taking it off the list.
 */
public final class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.SeriesViewHolder> {
    public final MediaManager mediaRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Null until the favourites arrive; the tab sets it with the context before notifying. */
    public List<Series> items;
    public Context context;

    public MoviesAdapter(MediaManager mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeriesViewHolder(ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesViewHolder holder, int position) {
        Series series = items.get(position);
        holder.binding.title.setText(series.getName());
        holder.binding.itemContainer.setOnClickListener(new MediaOptionsClickListener(holder, series, 0));
        holder.binding.actionButton.setOnClickListener(new OptionsClickListener(0, holder, series));
    }

    /** One row; its click handlers reach the adapter through {@link #adapter}. */
    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final MoviesAdapter adapter = MoviesAdapter.this;
        public final ItemFavBinding binding;

        public SeriesViewHolder(@NonNull ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
