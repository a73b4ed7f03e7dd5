package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import app.common.PlaybackLauncher;
import app.media.manager.ZalviMexHolder;
import app.ui.binding.ItemFavBinding;
import app.ui.handlers.ContentClickListener2;

/**
 * The paged grid of the favourites kept on the user's account, one per favourites tab. A tap on a
 * poster opens the title's details screen for its type; the remove button asks first, then
 * deletes the favourite on the server and has the tab (the refresh callback) reload the list.
 */
public final class MediaNavigationHolder extends PagedListAdapter<Media, FavoriteItemHolder> {
    public final Context context;
    public final ZalviMexHolder localRepository;
    /** The tab that shows this grid; a {@link Refreshable}. */
    public final Fragment refreshCallback;

    /** Posters are the same item when their ids match, and unchanged when the titles are equal. */
    static final DiffUtil.ItemCallback<Media> SAME_ID = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return String.valueOf(oldItem.getId()).equals(String.valueOf(newItem.getId()));
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    public MediaNavigationHolder(Context context, ZalviMexHolder localRepository, Fragment refreshCallback) {
        super(SAME_ID);
        this.context = context;
        this.localRepository = localRepository;
        this.refreshCallback = refreshCallback;
    }

    /** Shows the given page list, as {@link #submitList} does. */
    public void submitItems(PagedList<Media> items) {
        submitList(items);
    }

    @NonNull
    @Override
    public FavoriteItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavoriteItemHolder(this, ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteItemHolder holder, int position) {
        Media media = getItem(position);
        if (media == null) {
            return;
        }
        ItemFavBinding binding = holder.binding;
        binding.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        PlaybackLauncher.loadImage(context, media.getPosterPath(), binding.posterImage);
        binding.itemContainer.setOnClickListener(new ContentClickListener2(this, media, 1));
        binding.actionButton.setOnClickListener(v -> {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_remove_movie_from_history);
            String name = binding.title.getText().toString();
            ((TextView) dialog.findViewById(R.id.movietitle)).setText(name);
            ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(context.getString(R.string.from_your_lists, name));
            dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new MediaActionListener(holder, media, dialog, 0));
            dialog.findViewById(R.id.text_view_cancel).setOnClickListener(x -> dialog.dismiss());
            dialog.findViewById(R.id.bt_close).setOnClickListener(x -> dialog.dismiss());
            dialog.show();
        });
    }
}
