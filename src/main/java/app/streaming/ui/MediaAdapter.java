/*
 * RecyclerView adapter that shows each Media as a circular poster with its name, using the
 * item_streaming data-binding layout. Both context and mediaList must be set before rows bind,
 * because onBindViewHolder reads them without checks. Taps pass the media to ActionClickListener6
 * in mode 2, together with the item view's context.
 */
package app.streaming.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PlaybackLauncher;
import androidx.core.content.ContextCompat;
import com.torvalix.databinding.ItemStreamingBinding;
import app.ui.callbacks2.ActionClickListener6;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter {

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemStreamingBinding binding;

        public ViewHolder(@NonNull ItemStreamingBinding itemStreamingBinding) {
            super(itemStreamingBinding.getRoot());
            binding = itemStreamingBinding;
        }
    }

    /**
     * Used for image loading and color lookup; it must be non-null before the first bind.
     */
    public Context context;
    public List<Media> mediaList;
    /**
     * Both colors are recomputed from resources on every bind rather than once.
     */
    public int defaultColor;
    public int vipColor;

    public MediaAdapter() {}

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemStreamingBinding itemStreamingBinding = DataBindingUtil.inflate(
                inflater, R.layout.item_streaming, parent, false
        );
        return new ViewHolder(itemStreamingBinding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Media media = mediaList.get(position);
        // The click listener receives the view's own context, while the image loader and the
        // colors use the adapter's context field.
        Context context = viewHolder.binding.image.getContext();
        final Context adapterContext = this.context;
        final String posterPath = media.getPosterPath();
        CircularImageView imageView = viewHolder.binding.image;
        PlaybackLauncher.loadImage(adapterContext, posterPath, imageView);
        defaultColor = ContextCompat.getColor(this.context, R.color.white);
        vipColor = ContextCompat.getColor(this.context, R.color.red_A700);
        // Only a vip value of exactly 1 gets the red_A700 border; 0 or any other value gets white.
        int color = (media.getVip() == 1) ? vipColor : defaultColor;
        imageView.setBorderColor(color);
        viewHolder.binding.title.setText(media.getName());
        viewHolder.binding.itemLayout.setOnClickListener(new ActionClickListener6(2, context, media));
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return mediaList != null ? mediaList.size() : 0;
    }
}
