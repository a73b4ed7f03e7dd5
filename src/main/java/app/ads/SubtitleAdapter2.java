/*
 * Lists stream sources as text rows that each show the language and the server, and gives every
 * row a click handler. Rows are inflated through data binding into SubtitleViewHolder, whose
 * getOuter lets handlers reach this adapter's public fields. items may be null, which simply
 * yields no rows.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaInfoFactory;
import settings.AppSettings;
import app.streams.StreamSource;
import app.ui.binding.SubtitleRowBinding;
import app.ui.handlers.ItemClickListener;

import com.torvalix.R;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

public final class SubtitleAdapter2 extends RecyclerView.Adapter {
    /**
     * These fields are public and assigned from outside; within this class only items is read.
     */
    public MediaInfoFactory mediaInfo; public Context context;
    public EasyPlexMainPlayer activity; public AppSettings binder;
    public List<StreamSource> items;
    @Override
    public final @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int flags = SubtitleRowBinding.defaultFlags;
        // Passing false leaves attaching the row to the RecyclerView.
        SubtitleRowBinding binding = (SubtitleRowBinding) DataBindingUtil.inflate(inflater,
                R.layout.row_substitle, parent, false, null);
        return new SubtitleViewHolder(binding);
    }
    /**
     * Holds one row's binding so that onBindViewHolder can reach its text view without looking it
     * up again.
     */
    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleRowBinding binding;
        public SubtitleViewHolder(@NonNull SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The adapter this row belongs to, as the row click handlers reach it. */
        public SubtitleAdapter2 getOuter() {
            return SubtitleAdapter2.this;
        }
    }
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SubtitleViewHolder holder = (SubtitleViewHolder) viewHolder;
        final StreamSource source = items.get(position);
        SubtitleRowBinding binding = holder.binding;
        // The row reads "language - server" for the source at this position.
        binding.subtitleText.setText(source.getLanguage() + " - " + source.getServer());
        // The handler receives 1, this holder and this row's source, and a new handler replaces
        // the old one each time the row is bound.
        binding.subtitleText.setOnClickListener(new ItemClickListener(1, holder, source));
    }
    @Override
    public final int getItemCount() { return items != null ? items.size() : 0; }
}
