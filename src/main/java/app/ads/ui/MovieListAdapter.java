/*
 * Shows a list of Media in movie cards built with data binding. onCreateViewHolder inflates the
 * card, attaches the shared StateViewModel and applies the card style from AppSettings.
 * onBindViewHolder fills in the badges, subtitle, poster and release year and sets the click
 * handler. mediaList and activity are public fields the caller assigns: the item count reads
 * mediaList, and poster loading uses activity.
 */
package app.ads.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.util.GridItemImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.common.PlaybackLauncher;
import app.common.StateViewModel;
import app.dialogs.actions.MultiModeClickListener;
import settings.AppSettings;
import app.ui.binding.MovieItemBinding;

public final class MovieListAdapter extends RecyclerView.Adapter {
   public final AppSettings repository;
   public FragmentActivity activity;
   /**
    * A null list counts as empty, so it can stay unset until data arrives.
    */
   public List<Media> mediaList;
   public final StateViewModel viewModel;

   public MovieListAdapter(StateViewModel viewModel, AppSettings repository) {
      this.repository = repository;
      this.viewModel = viewModel;
   }

   @Override
   public final int getItemCount() {
      List<Media> items = this.mediaList;
      int count;
      if (items != null) {
         count = items.size();
      } else {
         count = 0;
      }

      return count;
   }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderBase, int it) {
        MovieViewHolder holder = (MovieViewHolder) holderBase;
        // Binding assumes mediaList is set; getItemCount only reports positions inside it.
        Media item = this.mediaList.get(it);
        MovieItemBinding binding = holder.binding;
        // Only a flag value of exactly 1 shows the badge; 0 or any other value hides it.
        binding.badge.setVisibility(item.getBadgeFlag() == 1 ? View.VISIBLE : View.GONE);
        String type = item.getType();
        binding.card.setOnClickListener(new MultiModeClickListener(holder, type, item, 1));
        if (item.getSubtitle() != null) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(item.getSubtitle());
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

        if (item.getNewFlag() == 1) {
            binding.statusBadge.setVisibility(View.VISIBLE);
        } else {
            binding.statusBadge.setVisibility(View.GONE);
        }

        FragmentActivity activityx = this.activity;
        GridItemImageView poster = binding.posterImage;
        PlaybackLauncher.loadImage(activityx, item.getPosterUrl(), poster);
        String date = item.getReleaseDate();
        TextView year = binding.yearText;
        // A null or blank date clears the year, so a recycled row does not keep the year it showed
        // before.
        if (date == null || date.trim().isEmpty()) {
            year.setText("");
        } else {
            // Only the year of the release date is shown
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy-MM-dd");
            // For example, "2019-03-08" parses to a Date and formats back as "2019".
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy");

            Date inputDate;
            try {
                // parse reads only a leading year-month-day and ignores any trailing text. A date
                // that does not start with that pattern shows an empty year.
                inputDate = yearFormat.parse(date);
            } catch (ParseException e) {
                year.setText("");
                // Returning early skips nothing, since the year is the last field bound.
                return;
            }

            String formattedDate = formatter.format(inputDate);
            year.setText(formattedDate);
        }

    }

    @NonNull
    @Override
    public final MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MovieItemBinding binding = (MovieItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_movie, parent, false, null);
        StateViewModel vModel = this.viewModel;
        binding.setViewModel(vModel);

        // A card style of 1 is written into the view model's isLoading field. Because one view
        // model is shared, every card created writes the same value, and that value then picks the
        // style applied below.
        boolean cardStyleEnabled = this.repository.getSettings().getCardStyle() == 1;
        vModel.isLoading.set(cardStyleEnabled);
        CardView card = (CardView) binding.getRoot().findViewById(R.id.rootLayout);
        // Boolean.TRUE.equals turns a null isLoading into false.
        PlaybackLauncher.applyCardStyle(parent.getContext().getApplicationContext(), card, Boolean.TRUE.equals(vModel.isLoading.get()));


        return new MovieViewHolder(binding);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBinding binding;
        /** The list that holds this row (the player's movie list rows read it). */
        public final MovieListAdapter adapter = MovieListAdapter.this;

        public MovieViewHolder(@NonNull MovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
