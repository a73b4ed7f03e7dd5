package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.data.local.entity.Media;

import java.util.List;

import app.common.PlaybackLauncher;
import app.ui.binding.ItemFavBinding;
import app.ui.handlers.ContentClickListener2;

/**
 * A list of titles of mixed types, one poster and title a row; a tap opens the details screen
 * of the title's type (serie, anime, else movie), through ContentClickListener2's default kind.
 */
public final class MediaTypeAdapter extends RecyclerView.Adapter<MediaTypeAdapter.MediaItemClickHolder> {
    public final Context context;
    public final List<Media> items;

    public MediaTypeAdapter(Context context, List<Media> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MediaItemClickHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaItemClickHolder(ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaItemClickHolder holder, int position) {
        Media media = items.get(position);
        ItemFavBinding binding = holder.binding;
        binding.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        PlaybackLauncher.loadImage(context, media.getPosterPath(), binding.posterImage);
        binding.actionButton.setVisibility(View.GONE);
        binding.itemContainer.setOnClickListener(new ContentClickListener2(holder, media, 4));
    }

    /** One row; the click listener reads its adapter. */
    public final class MediaItemClickHolder extends RecyclerView.ViewHolder {
        public final MediaTypeAdapter adapter = MediaTypeAdapter.this;
        public final ItemFavBinding binding;

        public MediaItemClickHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
