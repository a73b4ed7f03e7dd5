package app.streaming.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PlaybackLauncher;
import androidx.core.content.ContextCompat;
import com.torvalix.databinding.ItemStreamingBinding;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import java.util.List;

/**
 * activity must be set before binding. A null mediaList gives zero items rather than a crash.
 */
public final class StreamingAdapter extends RecyclerView.Adapter {

    public FragmentActivity activity;
    public List<Media> mediaList;
    public int defaultColor;
    public int vipColor;

    public StreamingAdapter() {}

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemStreamingBinding binding;

        public ViewHolder(@NonNull ItemStreamingBinding itemStreamingBinding) {
            super(itemStreamingBinding.getRoot());
            binding = itemStreamingBinding;
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemStreamingBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_streaming, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Colours are resolved again on every bind.
        defaultColor = ContextCompat.getColor(activity, R.color.white);
        vipColor = ContextCompat.getColor(activity, R.color.red_A700);
        Media media = mediaList.get(i);
        ItemStreamingBinding binding = viewHolder.binding;
        PlaybackLauncher.loadImage(activity, media.getPosterPath(), binding.image);
        // Only vip == 1 counts as VIP; any other value gets the default border.
        int color = (media.getVip() == 1) ? vipColor : defaultColor;
        viewHolder.binding.image.setBorderColor(color);
        viewHolder.binding.title.setText(media.getName());
        viewHolder.binding.itemLayout.setOnClickListener(new StreamRowClickListener(1, viewHolder, media));
        // Text and visibility are both set on every bind because holders are recycled. A non-VIP
        // row would otherwise keep the label of an earlier VIP row.
        viewHolder.binding.vipLabel.setText((media.getVip() == 1) ? activity.getString(R.string.vip) : "");
        viewHolder.binding.vipLabel.setVisibility((media.getVip() == 1) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }
}
