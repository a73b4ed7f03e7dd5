/*
 * Shows upcoming titles in a RecyclerView. Each row gets a genre label, a poster loaded with
 * Glide, a title, a reformatted release date and a click listener. The list and the settings are
 * assigned from outside. onCreateViewHolder reads the settings to choose the card style, so
 * callbacks must be set before the first row view is created. A null list counts as zero rows.
 */
package app.upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemUpcomingBinding;

import com.bumptech.glide.RequestBuilder;
import com.torvalix.R;
import com.torvalix.data.model.upcoming.Upcoming;
import com.torvalix.util.GridItemImageView;

import app.common.PlaybackLauncher;
import app.common.StateViewModel;

import settings.AppSettings;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

import app.streaming.ui.DialogActionClickListener;
import com.bumptech.glide.Glide;

public final class UpcomingAdapter extends RecyclerView.Adapter {
    /**
     * Settings source, read each time a row view is created; it is null until assigned.
     */
    public AppSettings callbacks;
    public List<Upcoming> items;
    /**
     * Shared by every row binding; onCreateViewHolder writes the card-style flag into it.
     */
    public final StateViewModel viewState;

    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public final ItemUpcomingBinding binding;
        /** The list, as the trailer button's handler reads its settings. */
        public final UpcomingAdapter owner = UpcomingAdapter.this;

        public UpcomingViewHolder(@NonNull ItemUpcomingBinding itemUpcomingBinding) {
            super(itemUpcomingBinding.getRoot());
            this.binding = itemUpcomingBinding;
        }
    }

    public UpcomingAdapter(StateViewModel stateViewModel) {
        this.viewState = stateViewModel;
    }

    @Override
    public final int getItemCount() {
        List<Upcoming> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) viewHolder;
        // Positions come from RecyclerView and stay below getItemCount, so items is non-null here.
        Upcoming upcoming = (Upcoming) this.items.get(i);
        ItemUpcomingBinding itemUpcomingBinding = upcomingViewHolder.binding;
        itemUpcomingBinding.genreLabel.setText(upcoming.getGenre());
        Locale locale = Locale.getDefault();
        // Right-to-left locales get a mirrored label background; it is set only in that case.
        if (PlaybackLauncher.isRtl(locale)) {
            itemUpcomingBinding.genreLabel.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        GridItemImageView gridItemImageView = itemUpcomingBinding.poster;
        // The poster is decoded as a bitmap, center-cropped, cached on disk under every strategy
        // and cross-faded in.
        Context context = gridItemImageView.getContext();
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap().load(upcoming.getPosterPath()).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).transition(BitmapTransitionOptions.withCrossFade()).into(gridItemImageView);
        itemUpcomingBinding.titleText.setText(upcoming.getTitle());
        // A null or blank release date clears the date text.
        if (upcoming.getReleaseDate() == null || upcoming.getReleaseDate().trim().isEmpty()) {
            itemUpcomingBinding.dateText.setText("");
        } else {
            // A date in year-month-day form is rewritten as day/month/year and inserted into the
            // coming_date string. Both formats use the default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
            try {
                itemUpcomingBinding.dateText.setText(context.getString(R.string.coming_date, new Object[]{simpleDateFormat2.format(simpleDateFormat.parse(upcoming.getReleaseDate()))}));
            } catch (ParseException e2) {
                Timber.d("%s", Arrays.toString(e2.getStackTrace()));
            }
        }
        // The click listener receives the holder, the item and the context.
        itemUpcomingBinding.card.setOnClickListener(new DialogActionClickListener(upcomingViewHolder, upcoming, context, 1));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with data binding and not attached to the parent; RecyclerView attaches it
        // later.
        ItemUpcomingBinding itemUpcomingBinding = (ItemUpcomingBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_upcoming, viewGroup, false, null);
        itemUpcomingBinding.setState(this.viewState);
        // Sets viewState.isLoading to whether the settings' card style equals 1, then reads it
        // back to style this card.
        this.viewState.isLoading.set(Boolean.valueOf(this.callbacks.getSettings().getCardStyle() == 1));
        CardView cardView = itemUpcomingBinding.card;
        Context context = cardView.getContext();
        PlaybackLauncher.applyCardStyle(context, cardView, Boolean.TRUE.equals(this.viewState.isLoading.get()));
        return new UpcomingViewHolder(itemUpcomingBinding);
    }
}
