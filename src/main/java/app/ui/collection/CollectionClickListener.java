/*
 * Dispatches a row tap by kind. Kind 0 opens a full-screen bottom dialog listing the movies of the
 * tapped collection; any other kind starts playback of the latest episode. For kind 0 it sets the
 * adapter's titleLiveData to the collection id and switchMaps it into movie data. That data is
 * observed while the dialog is open, and the observer is removed on dismiss. The holder, data and
 * extra fields are cast differently per kind, so callers must pass matching types.
 */
package app.ui.collection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import helpers.DialogWindowHelper;

import com.applovin.adview.c_2;
import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.data.model.collections.MediaCollection;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.base.BaseActivity;

import app.paging.DataSourceFactoryFunction;
import app.paging.DetailsFragment;
import app.paging.MoviesListObserver;

import app.common.PlaybackLauncher;

import app.ads.ui.RewardedAdHolder;

public final class CollectionClickListener implements View.OnClickListener {
  public final RecyclerView.ViewHolder holder;
  public final Object data;
  public final Object extra;
  /**
   * 0 needs a CollectionViewHolder, a String name and a MediaCollection; any other value needs a
   * RewardedAdActivityHolder, a LatestEpisodes and a Dialog.
   */
  public final int kind;

  public CollectionClickListener(RecyclerView.ViewHolder holder, Object data, Object extra, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.data = data;
    this.extra = extra;
  }

  @Override
  public void onClick(View view) {
    switch (this.kind) {
    case 0: {
      final CollectionAdapter.CollectionViewHolder viewHolder = (CollectionAdapter.CollectionViewHolder) this.holder;

      Dialog dialog = new Dialog(viewHolder.owner.activity);
      WindowManager.LayoutParams window = DialogWindowHelper.createLayoutParams(
          c_2.b(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false),
          0);

      q0_2.d(dialog, window);
      // Bottom gravity with full width and height makes the dialog cover the screen.
      window.gravity = Gravity.BOTTOM;
      window.width = WindowManager.LayoutParams.MATCH_PARENT;
      window.height = WindowManager.LayoutParams.MATCH_PARENT;

      final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);

      ((TextView) dialog.findViewById(R.id.movietitle)).setText((String) data);
      // The id set here is the value the switchMap below picks up once moviesLiveData is observed.
      viewHolder.owner.titleLiveData.setValue(String.valueOf(((MediaCollection) extra).getId()));

      // Load the movies for the collection id set above and show them in the list
      final LiveData moviesLiveData = Transformations.switchMap(viewHolder.owner.titleLiveData, (kotlin.jvm.functions.Function1) new DataSourceFactoryFunction(viewHolder.owner, 1));
      final MoviesListObserver moviesObserver = new MoviesListObserver(viewHolder, recyclerView, 1);
      // Uses the activity as lifecycle owner, so the observation would outlive the dialog without
      // the dismiss listener below.
      moviesLiveData.observe((BaseActivity) viewHolder.owner.activity, moviesObserver);
      dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
          // Detaching on dismiss stops a closed dialog's list from receiving further updates.
          moviesLiveData.removeObserver(moviesObserver);
        }
      });

      dialog.show();
      dialog.getWindow().setAttributes(window);
      dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsFragment(dialog, 1));
      dialog.show();
      dialog.getWindow().setAttributes(window);
      break;
    }
    default: {
      RewardedAdHolder.RewardedAdActivityHolder activityHolder = (RewardedAdHolder.RewardedAdActivityHolder) this.holder;

      // Starts playback from the episode's link and passes the episode itself along.
      PlaybackLauncher.playLatestEpisode(activityHolder.owner.activity, ((LatestEpisodes) this.data).getLink(), (LatestEpisodes) this.data);
      ((Dialog) this.extra).hide();
      break;
    }
    }
  }
}
