/*
 * Paged RecyclerView adapter that shows each Media as a streaming row with poster, title and a
 * border colour set by its VIP flag. Rows are inflated from StreamingItemBinding. Each bind
 * attaches an ActionClickListener of type 0, which reaches this adapter's activity through
 * ViewHolder.getAdapter to open the details screen. DIFF_CALLBACK lets the paged list match items
 * by id and compare their contents.
 */
package app.streaming.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import androidx.paging.PagedListAdapter;
import app.common.PlaybackLauncher;
import com.torvalix.databinding.StreamingItemBinding;
import androidx.core.content.ContextCompat;

public final class StreamingAdapter2 extends PagedListAdapter<Media, StreamingAdapter2.ViewHolder> {
    public final FragmentActivity activity;
    /**
     * Both colours start at -1 and are read again from resources on every bind, before the border
     * is chosen.
     */
    public int vipBorderColor = -1, defaultBorderColor = -1;

    public StreamingAdapter2(FragmentActivity activity) {
        super(DIFF_CALLBACK);
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        StreamingItemBinding binding = StreamingItemBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Media media = getItem(position);
        StreamingItemBinding binding = holder.binding;
        PlaybackLauncher.loadImage(activity, media.getPosterPath(), binding.avatar);
        defaultBorderColor = ContextCompat.getColor(activity, R.color.white);
        vipBorderColor = ContextCompat.getColor(activity, R.color.red_A700);
        // Example: getVip() of 1 gives the red_A700 border. Any other value, such as 0, keeps the
        // white one.
        int borderColor = defaultBorderColor;
        if (media.getVip() == 1) {
            borderColor = vipBorderColor;
        }
        binding.avatar.setBorderColor(borderColor);
        binding.title.setText(media.getName());
        // The holder and the media are passed as first and second, which ActionClickListener casts
        // back for type 0.
        binding.container.setOnClickListener(new ActionClickListener(0, holder, media));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final StreamingItemBinding binding;

        public ViewHolder(@NonNull StreamingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter this holder belongs to.
        StreamingAdapter2 getAdapter() {
            return StreamingAdapter2.this;
        }
    }

    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<>() {
                @Override
                public boolean areItemsTheSame(Media oldItem, Media newItem) {
                    // Items count as the same entry when their ids are equal, which needs getId()
                    // to be non-null for the old item.
                    return oldItem.getId().equals(newItem.getId());
                }

                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(Media oldItem, Media newItem) {
                    // Contents are compared with Media.equals. Under identity equality, any new
                    // instance counts as changed and its row is bound again.
                    return oldItem.equals(newItem);
                }
            };
}
