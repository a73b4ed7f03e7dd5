/*
 * Paged RecyclerView adapter that shows each Media as an avatar row with poster, title and a VIP
 * label, and opens the details screen on tap. Rows are inflated from UserAvatarBinding. Binding
 * loads the poster, picks a border colour from the VIP flag and attaches an ItemClickListener of
 * type 0, which reaches this adapter through ViewHolder.getAdapter. DIFF_CALLBACK lets the paged
 * list match items by id and compare their contents.
 */
package app.streaming.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import androidx.paging.PagedListAdapter;
import app.common.PlaybackLauncher;
import app.ui.binding.UserAvatarBinding;
import androidx.core.content.ContextCompat;

public final class MediaAdapter2 extends PagedListAdapter<Media, MediaAdapter2.ViewHolder> {
    public final Context context;
    /**
     * Both colours start at -1 and are read again from resources on every bind, so their values
     * are set by the time they are used.
     */
    public int vipBorderColor = -1, defaultBorderColor = -1;

    public MediaAdapter2(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final UserAvatarBinding binding = UserAvatarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Media item = getItem(position);
        defaultBorderColor = ContextCompat.getColor(context, R.color.white);
        vipBorderColor = ContextCompat.getColor(context, R.color.red_A700);
        final UserAvatarBinding binding = holder.binding;
        PlaybackLauncher.loadImage(context, item.getPosterPath(), binding.avatar);
        // Example: getVip() of 1 gives the red_A700 border and a visible vip subtitle. Any other
        // value, such as 0 or 2, gives the white border and a GONE subtitle.
        int borderColor = item.getVip() == 1 ? vipBorderColor : defaultBorderColor;
        binding.avatar.setBorderColor(borderColor);
        binding.title.setText(item.getName());
        binding.container.setOnClickListener(new ItemClickListener(holder, item, 0));
        // Text and visibility are set on every bind, so a recycled holder does not keep an earlier
        // item's VIP label.
        String vipText = "";
        if (item.getVip() == 1) {
            vipText = context.getString(R.string.vip);
        }
        binding.subtitle.setText(vipText);
        binding.subtitle.setVisibility(item.getVip() == 1 ? View.VISIBLE : View.GONE);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final UserAvatarBinding binding;

        public ViewHolder(@NonNull UserAvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter this holder belongs to.
        MediaAdapter2 getAdapter() {
            return MediaAdapter2.this;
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
                public boolean areContentsTheSame(Media oldItem, @NonNull Media newItem) {
                    // Contents are compared with Media.equals. Under identity equality, any new
                    // instance counts as changed and its row is bound again.
                    return oldItem.equals(newItem);
                }
            };
}
