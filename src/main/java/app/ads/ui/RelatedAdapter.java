/*
 * A RecyclerView adapter that shows related media as poster cards. Every card binding shares one
 * StateViewModel, and its isLoading flag is set from the card-style setting when a holder is
 * created and then decides how the card is styled. Binding fills in a title chosen by media type,
 * an optional label, a premium badge, the poster and the rating, and makes the card open the item
 * through ActionClickListener2.
 */
package app.ads.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;

import java.util.List;

import app.common.PlaybackLauncher;
import app.common.StateViewModel;
import app.ui.binding.RelatedItemBinding;
import app.ui.handlers.ActionClickListener2;
import settings.AppSettings;

public final class RelatedAdapter extends RecyclerView.Adapter {
    /**
     * Settings source, read only for the card style when holders are created.
     */
    public final AppSettings callback;
    /**
     * Public and mutable, and nothing in this class assigns it; getItemCount treats null as empty,
     * but onBindViewHolder indexes it directly.
     */
    public List<Media> items;
    public final StateViewModel viewModel;

    public final int getItemCount() {
        List<Media> list = this.items;
        // A null list counts as zero items, so the list shows nothing before any data is set.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public RelatedAdapter(StateViewModel stateViewModel, AppSettings appSettings) {
        this.callback = appSettings;
        this.viewModel = stateViewModel;
    }

    public final class RelatedViewHolder extends RecyclerView.ViewHolder {
        public final RelatedItemBinding binding;

        public RelatedViewHolder(@NonNull RelatedItemBinding relatedItemBinding) {
            super(relatedItemBinding.getRoot());
            this.binding = relatedItemBinding;
        }
    }

    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        RelatedItemBinding relatedItemBinding = (RelatedItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_relateds, viewGroup, false, null);
        StateViewModel stateViewModel = this.viewModel;
        relatedItemBinding.setViewModel(stateViewModel);
        // The shared flag is rewritten on every holder creation, so it always reflects the latest
        // card-style setting; style 1 sets it true.
        stateViewModel.isLoading.set(this.callback.getSettings().getCardStyle() == 1);
        // Boolean.TRUE.equals turns a null flag into false instead of throwing during unboxing.
        PlaybackLauncher.applyCardStyle(viewGroup.getContext().getApplicationContext(), (CardView) relatedItemBinding.getRoot().findViewById(R.id.rootLayout), Boolean.TRUE.equals(stateViewModel.isLoading.get()));
        return new RelatedViewHolder(relatedItemBinding);
    }

    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RelatedViewHolder relatedViewHolder = (RelatedViewHolder) holder;
        Media media = (Media) this.items.get(position);
        RelatedItemBinding relatedItemBinding = relatedViewHolder.binding;
        Context context = relatedItemBinding.posterImage.getContext();
        // Null entries are skipped, so a recycled holder keeps the content it showed before.
        if (media != null) {
            String type = media.getType();
            // Movies use getTitle, while anime and serie use getName; any other type leaves the
            // previous title in place.
            if ("movie".equals(type)) {
                relatedItemBinding.titleText.setText(media.getTitle());
            } else if ("anime".equals(type) || "serie".equals(type)) {
                relatedItemBinding.titleText.setText(media.getName());
            }
            if (media.getLabel() != null) {
                relatedItemBinding.labelText.setText(media.getLabel());
                // 0 is View.VISIBLE.
                relatedItemBinding.labelText.setVisibility(0);
            } else {
                // 8 is View.GONE, so a missing label takes no space in the card.
                relatedItemBinding.labelText.setVisibility(8);
            }
            // The premium badge is shown only when getPremium() equals 1 and is removed for every
            // other value.
            relatedItemBinding.badgeView.setVisibility(media.getPremium() == 1 ? 0 : 8);
            PlaybackLauncher.loadImage(context, media.getPosterPath(), relatedItemBinding.posterImage);
            PlaybackLauncher.setRating(relatedItemBinding.ratingView, media.getVoteAverage());
            // A new listener is attached on every bind, so a recycled card always opens the media
            // at its current position.
            relatedItemBinding.itemLayout.setOnClickListener(new ActionClickListener2(media, context));
            PlaybackLauncher.loadImage(context, media.getPosterPath(), relatedItemBinding.posterImage);
        }
    }
}
