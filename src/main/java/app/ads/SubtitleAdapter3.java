/*
 * RecyclerView adapter that lists stream sources as "server - language" rows and shows a badge on
 * rows whose status is 1. A click on a row's label goes to an ActionClickListener with action 0,
 * the holder and that source. Callers fill in its public fields, and listeners read them back
 * through the holder's adapter reference. That is how QualitySelectListener reaches context,
 * activity and streamInfo.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.media.MediaInfoFactory;
import settings.AppSettings;
import app.streams.StreamSource;
import app.ui.binding.RowSubstitleBinding;

public final class SubtitleAdapter3 extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount treats null as an empty list.
     */
    public List<StreamSource> items;
    /**
     * Holds the last stream info built by QualitySelectListener before a player reload.
     */
    public  MediaInfoFactory streamInfo;
    public EasyPlexMainPlayer activity;
    public AppSettings appConfig;
    public  Context context;

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SubtitleViewHolder viewHolder2 = (SubtitleViewHolder) holder;
        StreamSource link;
        // Reads through the holder's adapter reference, which points to this instance.
        link = viewHolder2.adapter.items.get(position);
        viewHolder2.binding.label.setText(link.getServer() + " - "+ link.getLang());
        // Only status 1 shows the badge; any other value hides it, which also clears a badge left
        // on a recycled row.
        if (link.getStatus() == 1){
            viewHolder2.binding.badge.setVisibility(View.VISIBLE);
        }else {
            viewHolder2.binding.badge.setVisibility(View.GONE);
        }
        viewHolder2.binding.label.setOnClickListener(
                new ActionClickListener(0, viewHolder2,link)
        );
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RowSubstitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_substitle, parent, false, null);
        return new SubtitleViewHolder(binding);
    }

   public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final RowSubstitleBinding binding;
        // Adapter that created this holder.
        public final SubtitleAdapter3 adapter = SubtitleAdapter3.this;

        SubtitleViewHolder(@NonNull RowSubstitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
