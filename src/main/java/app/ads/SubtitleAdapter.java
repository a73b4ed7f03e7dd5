/*
 * Lists stream sources by their labels in a RecyclerView and gives each label a click handler,
 * ActionClickListener6, built with code 3, the row's holder and that source. The list, context,
 * settings, player and selected source are public fields set from outside; while the list is null,
 * the adapter shows no rows.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowSubstitleBinding;
import app.ui.callbacks2.ActionClickListener6;

import app.media.MediaInfoFactory;
import settings.AppSettings;
import app.streams.StreamSource;

import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

public final class SubtitleAdapter extends RecyclerView.Adapter {

    public List<StreamSource> episodes;
    public Context context;
    public MediaInfoFactory selectedSource;
    public AppSettings settings;
    public EasyPlexMainPlayer player;

    @Override
    public int getItemCount() {
        if (episodes != null) {
            return episodes.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SubtitleViewHolder rows.
        SubtitleViewHolder holder1 = (SubtitleViewHolder) holder;
        StreamSource subtitle = episodes.get(position);
        RowSubstitleBinding binding1 = holder1.binding;
        binding1.subtitleName.setText(subtitle.getLabel());
        // A new listener is made on each bind, so a recycled row always acts on the source it
        // currently shows.
        View.OnClickListener dialogClickListener = new ActionClickListener6(3, holder1, subtitle);
        binding1.subtitleName.setOnClickListener(dialogClickListener);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false, because the RecyclerView attaches the row itself.
        RowSubstitleBinding binding1 = RowSubstitleBinding.inflate(layoutInflater,parent,false);
        return new SubtitleViewHolder(binding1);
    }

    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row, under the names its click handlers read. */
        public final SubtitleAdapter outer = SubtitleAdapter.this, adapter = SubtitleAdapter.this;

        public final RowSubstitleBinding binding;

        public SubtitleViewHolder(@NonNull RowSubstitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
