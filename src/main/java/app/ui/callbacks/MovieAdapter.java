/*
 * Adapter that shows a list of Media as favourite rows, building on HistoryFragment with its own
 * MovieViewHolder. Each row shows the title and poster. Its action button is wired to
 * FavMovieClickListener and its container to ActionClickListener2, and both listeners receive the
 * holder and the item. The list, activity and refresh callback are public fields set from outside,
 * while the repositories and settings come in through the constructor.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PlaybackLauncher;
import app.media.manager.MediaManager;
import app.media.manager.ZalviMexHolder;
import app.ui.binding.ItemFavBinding;
import com.torvalix.data.local.entity.Media;
import settings.AdLimiter;
import settings.AppSettings;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * A class that serves as an adapter for a list of movies
 */
public final class MovieAdapter extends HistoryFragment {

    public Refreshable callbacks;

    /**
     * May be null, in which case the adapter reports 0 rows.
     */
    public List<Media> items;

    public FragmentActivity activity;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MediaManager repository;
    public final AppSettings loader;
    public final ZalviMexHolder localRepository;
    public final AdLimiter settings;

    public MovieAdapter(MediaManager repository, AppSettings loader, ZalviMexHolder localRepository, AdLimiter settings) {
        // The repository and ad settings also go to the HistoryFragment constructor, and this
        // class keeps its own references to them in fields.
        super(repository, settings);
        this.repository = repository;
        this.loader = loader;
        this.localRepository = localRepository;
        this.settings = settings;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        // holder.adapter is this adapter, set when the inner holder was created in
        // onCreateViewHolder.
        final MovieAdapter adapter = holder.adapter;
        Media sItem = adapter.items.get(position);
        ItemFavBinding movieHolder = holder.binding;
        movieHolder.title.setText(sItem.getTitle());
        FavMovieClickListener listener = new FavMovieClickListener(holder, sItem,0);
        movieHolder.actionButton.setOnClickListener(listener);
        ActionClickListener2 clickListener2 = new ActionClickListener2(holder, sItem,0);
        movieHolder.itemContainer.setOnClickListener(clickListener2);
        PlaybackLauncher.loadImage(adapter.activity, sItem.getPosterPath(), movieHolder.posterImage);
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup sItem, int viewType) {
        // Rows are inflated with attachToRoot false, because RecyclerView attaches the row view
        // itself.
        ItemFavBinding movieHolder = ItemFavBinding.inflate(LayoutInflater.from(sItem.getContext()), sItem, false);
        return new MovieViewHolder(movieHolder);
    }

    public final class MovieViewHolder extends HistoryViewHolder {
        public final MovieAdapter adapter;
        /** The same adapter, as the save and success callbacks read it. */
        public final MovieAdapter owner = MovieAdapter.this;
        public final ItemFavBinding binding;

        /**
         * Passes the row's root view to HistoryViewHolder and stores the binding and this adapter
         * for the bind step and the row listeners.
         */
        public MovieViewHolder(@NonNull ItemFavBinding binding) {
            super(binding.getRoot());
            this.adapter = MovieAdapter.this;
            this.binding = binding;
        }

        /** The adapter, as the row's favourite button reads it. */
        public MovieAdapter getAdapter() {
            return adapter;
        }
    }
}
