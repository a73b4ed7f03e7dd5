/*
 * Receives observed values and routes each one to a handler chosen by type, casting both target
 * and the value. Type 0 fills a movie details screen's related list from a HomeContent and shows
 * or hides its empty label. Type 1 passes a StepUpEvent to a static method of
 * StepUpAnalyticsViewModel. Type 2 shows the subs_ended string as a toast and restarts at the
 * splash screen. Any other type binds a paged list to the player's media list.
 */
package app.ui.handlers;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.paypal.android.platform.authsdk.stepup.analytics.StepUpAnalyticsViewModel;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import com.torvalix.R;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.player.activities.GenreSelectListener;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.splash.SplashActivity;

import app.ads.core.AdConfigHolder;
import app.ads.ui.RelatedAdapter;
import app.common.GridSpacingDecoration;
import app.common.PlaybackLauncher;
import tf.HomeContent;
import androidx.paging.PagedList;

public final class DispatchObserver implements Observer {
    public final int type;
    public final Object target;

    public DispatchObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                HomeContent homeContent = (HomeContent) obj;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                RelatedAdapter relatedAdapter = movieDetailsActivity.relatedAdapter;
                // The adapter's items are replaced as a whole, and notifyDataSetChanged redraws
                // every row.
                relatedAdapter.items = homeContent.getRelateds();
                relatedAdapter.notifyDataSetChanged();
                // When isVerified is false, finishAffinity closes this activity and the ones below
                // it in the task, but the rest of the method still runs because nothing returns
                // here.
                if (!movieDetailsActivity.isVerified) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.relatedRecyclerView.setAdapter(movieDetailsActivity.relatedAdapter);
                movieDetailsActivity.binding.relatedRecyclerView.setHasFixedSize(true);
                movieDetailsActivity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, so related items scroll sideways.
                movieDetailsActivity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 0, false));
                movieDetailsActivity.binding.relatedRecyclerView.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(movieDetailsActivity, 0)));
                // A stored value for the AdConfigHolder key that equals the default, or a missing
                // value that reads as the default, also finishes the task.
                if (movieDetailsActivity.sharedPreferences.getString(AdConfigHolder.getKey(), AdConfigHolder.getDefaultValue()).equals(AdConfigHolder.getDefaultValue())) {
                    movieDetailsActivity.finishAffinity();
                }
                // Visibility 0 is VISIBLE and 8 is GONE, so the empty label shows only when the
                // adapter holds no items.
                if (movieDetailsActivity.relatedAdapter.getItemCount() == 0) {
                    movieDetailsActivity.binding.noRelatedFound.setVisibility(0);
                } else {
                    movieDetailsActivity.binding.noRelatedFound.setVisibility(8);
                }
                return;
            }
            case 1:
                StepUpAnalyticsViewModel.b((StepUpAnalyticsViewModel) target, (StepUpEvent) obj);
                return;
            case 2: {
                int flags = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity settingsActivity = (SettingsActivity) target;
                PlaybackLauncher.showToast(settingsActivity, settingsActivity.getString(R.string.subs_ended));
                // The splash screen is started before finish, so it takes the place of this screen
                // in the task.
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                return;
            }
            default: {
                PagedList fragmentTags = (PagedList) obj;
                EasyPlexMainPlayer easyPlexMainPlayer = ((GenreSelectListener) target).getPlayer();
                // A null list skips the layout manager, the decoration and the submission, but the
                // adapter is still attached below.
                if (fragmentTags != null) {
                    easyPlexMainPlayer.binding.mediaRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer, 0, false));
                    easyPlexMainPlayer.binding.mediaRecyclerView.addItemDecoration(new GridSpacingDecoration(1, PlaybackLauncher.dpToPx(easyPlexMainPlayer, 0)));
                    easyPlexMainPlayer.mediaListAdapter.submitList(fragmentTags);
                }
                easyPlexMainPlayer.binding.mediaRecyclerView.setAdapter(easyPlexMainPlayer.mediaListAdapter);
                return;
            }
        }
    }
}
