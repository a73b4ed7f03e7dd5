/*
 * RecyclerView adapter that shows a list of Animes as favourite rows, each with a title, poster,
 * action button and tappable container. The list and the activity are public fields set from
 * outside. The activity is used to load posters and, through the row's holder, by the details
 * observer. The disposables bag collects the background removals started from row dialogs. Row
 * callbacks reach this adapter through the view holder's adapter field.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.data.local.entity.Animes;

import app.common.PlaybackLauncher;
import app.media.manager.MediaQueryProvider;
import app.ui.binding.ItemFavBinding;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public final class AnimeAdapter extends RecyclerView.Adapter<AnimeAdapter.AnimeViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 rows and nothing is bound.
     */
    public List<Animes> animes;

    public FragmentActivity activity;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MediaQueryProvider repository;

    public AnimeAdapter(MediaQueryProvider repository) {
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        return animes != null ? animes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeViewHolder holder, int sItem) {
        // holder.adapter is this same adapter, because the holder is an inner instance created by
        // onCreateViewHolder.
        final AnimeAdapter adapter = holder.adapter;
        Animes anime = adapter.animes.get(sItem);
        ItemFavBinding movieBinding = holder.binding;
        movieBinding.title.setText(anime.getName());
        // Both listeners receive the holder and the bound item, so a recycled row gets new
        // listeners carrying the item at its new position.
        HistoryClickListener listener = new HistoryClickListener(holder, anime,0);
        movieBinding.actionButton.setOnClickListener(listener);
        AnimeClickListener animeListener = new AnimeClickListener(holder, anime,0);
        movieBinding.itemContainer.setOnClickListener(animeListener);
        PlaybackLauncher.loadImage(adapter.activity, anime.getPosterPath(), movieBinding.posterImage);
    }

    @NonNull
    @Override
    public AnimeViewHolder onCreateViewHolder(@NonNull ViewGroup sItem, int viewType) {
        ItemFavBinding animeBinding = ItemFavBinding.inflate(LayoutInflater.from(sItem.getContext()), sItem, false);
        return new AnimeViewHolder(animeBinding);
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder {
        public final AnimeAdapter adapter;
        /** The adapter again, as the row's click listeners name it. */
        public final AnimeAdapter owner;
        public final ItemFavBinding binding;

        public AnimeViewHolder(@NonNull ItemFavBinding binding) {
            super(binding.getRoot());
            this.adapter = AnimeAdapter.this;
            this.owner = AnimeAdapter.this;
            this.binding = binding;
        }
    }
}
