/*
 * Observes LiveData with a body chosen by the index fixed at construction: 1 fills an
 * upcoming-title screen and launches its trailer, 2 shows or hides resume progress on a history
 * row, and any other value, 0 included since it has no case, submits a paged list to a rating
 * fragment's adapter. The held object is cast to the chosen body's owner type on each change, so
 * it must match the index.
 */
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import androidx.paging.PagedList;

import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import com.applovin.impl.zw_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
/* The payment SDK's own user state, for kind 0 (left out below):
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
*/
import com.torvalix.data.model.media.Resume;
import com.torvalix.data.model.upcoming.Upcoming;
import com.torvalix.ui.upcoming.UpcomingTitlesActivity;

import app.ui.binding.ResumeViewHolder;

import app.dialogs.actions.HistoryDeletionHandler.HistoryRemovalHost;

import app.common.PlaybackLauncher;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.browse.RatingViewModelHolder;

public final class a_2 implements Observer {
    public final int b;
    public final Object c;

    public a_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The index given at construction selects which observer body runs.
        switch (this.b) {
            /* The payment SDK's policies view, merged into this class; no caller builds this
               kind, left out:
            case 0:
                PayPalPoliciesView.a((PayPalPoliciesView) this.c, (UserState) obj);
                return;
            */
            case 1:
                Upcoming upcoming = (Upcoming) obj;
                int flag = UpcomingTitlesActivity.DEFAULT_FLAG;
                UpcomingTitlesActivity upcomingTitlesActivity = (UpcomingTitlesActivity) this.c;
                upcomingTitlesActivity.getClass();
                // A null value skips every step below, leaving the screen untouched and the
                // activity open.
                if (upcoming != null) {
                    String posterPath = upcoming.getPosterPath();
                    String title = upcoming.getTitle();
                    String releaseDate = upcoming.getReleaseDate();
                    String overview = upcoming.getOverview();
                    upcomingTitlesActivity.binding.textTitle.setText(title);
                    // Loads the poster as a bitmap, center-cropped with a cross-fade, and caches
                    // it on disk with DiskCacheStrategy.ALL.
                    Glide.with(upcomingTitlesActivity.getApplicationContext()).asBitmap().load(posterPath).centerCrop().transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(upcomingTitlesActivity.binding.imagePoster);
                    upcomingTitlesActivity.binding.textReleaseDate.setText(releaseDate);
                    upcomingTitlesActivity.binding.textOverview.setText(overview);
                    // The trailer id is passed in two argument positions; finish() runs right
                    // after the launch call, so this screen is closed once the trailer is
                    // requested.
                    PlaybackLauncher.startTrailer(upcomingTitlesActivity, upcoming.getTrailerId(), upcoming.getTitle(), upcoming.getBackdropPath(), upcomingTitlesActivity.dataSource, upcoming.getTrailerId());
                    upcomingTitlesActivity.finish();
                    return;
                }
                return;
            case 2:
                HistoryRemovalHost historyRemovalHost = (HistoryRemovalHost) this.c;
                Resume resume = (Resume) obj;
                // Progress is shown only if the resume has a position, the signed-in user has an
                // id equal to the resume's user id, and the resume's device id equals this
                // device's; any failed check hides both views.
                ResumeViewHolder resumeViewHolder = historyRemovalHost.binding;
                // Only show progress for a resume entry of the current user on this device.
                if (resume == null || resume.getPosition() == null || historyRemovalHost.outer.authManager.getUser().getId() == null || historyRemovalHost.outer.authManager.getUser().getId().intValue() != resume.getUserId() || !resume.getDeviceId().equals(PlaybackLauncher.getDeviceId(historyRemovalHost.outer.activity))) {
                    // Both the resume text and the progress layout are hidden here.
                    resumeViewHolder.resumeText.setVisibility(8);
                    resumeViewHolder.progressLayout.setVisibility(8);
                    return;
                }
                // Percent watched: position 1500 of duration 6000 gives 25.0, truncated to 25 by
                // the int cast for the progress bar. A zero duration gives Infinity or NaN, which
                // that cast turns into Integer.MAX_VALUE or 0.
                double progress = (resume.getPosition().intValue() * 100.0d) / ((double) resume.getDuration().intValue());
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, matching the hide branch above.
                resumeViewHolder.progressLayout.setVisibility(0);
                resumeViewHolder.progressBar.setProgress((int) progress);
                resumeViewHolder.resumeText.setVisibility(0);
                resumeViewHolder.resumeText.setText(PlaybackLauncher.formatDuration(zw_2.b(resume, resume.getDuration()), true));
                return;
            // The value goes to submitList without the null check that case 1 makes.
            default:
                ((RatingViewModelHolder) this.c).fragment.adapter.submitList((PagedList) obj);
                return;
        }
    }
}
