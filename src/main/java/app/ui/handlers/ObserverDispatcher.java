/*
 * Routes lifecycle Observer updates to different screens; the kind picks both how the target is
 * cast and what the value is cast to. Kinds 0 and 1 update the movie details and profile screens,
 * and 2 and 3 pass PayPal view events to static helpers. Any other kind fills the trailer preview
 * screen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExitLoadingSpinner;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.media.Resume;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.profile.EditProfileActivity;
import com.torvalix.ui.settings.SettingsActivity;
import com.torvalix.ui.trailer.TrailerPreviewActivity;

import app.common.DialogHelper;
import app.common.PlaybackLauncher;
import app.network.PasswordUpdateResult;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final KeyEvent.Callback target;

    public ObserverDispatcher(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                MovieDetailsActivity.bindResume((MovieDetailsActivity) target, (Resume) obj);
                return;
            case 1:
                {
                    PasswordUpdateResult passwordUpdateResult = (PasswordUpdateResult) obj;
                    EditProfileActivity activity = (EditProfileActivity) target;
                    // On success the user gets a toast and is sent to settings, and this screen is
                    // finished so Back does not return to it.
                    if (passwordUpdateResult.status == PasswordUpdateResult.Status.SUCCESS) {
                        Toast.makeText(activity, activity.getString(R.string.profile_updated), 0).show();
                        activity.startActivity(new Intent(activity, SettingsActivity.class));
                        activity.finish();
                    } else {
                        // On failure the save button is shown again (0 is View.VISIBLE) and the
                        // progress bar hidden (8 is View.GONE), so the user can retry.
                        activity.binding.saveButton.setVisibility(0);
                        activity.binding.progressBar.setVisibility(8);
                        Toast.makeText(activity, activity.getString(R.string.profile_update_error), 0).show();
                    }
                    return;
                }
            case 2:
                PayPalBillingAgreementsToggle.c((PayPalBillingAgreementsToggle) target, (Boolean) obj);
                return;
            case 3:
                PayPalExitLoadingSpinner.b((PayPalExitLoadingSpinner) target, (ContingencyEventsModel) obj);
                return;
            default:
                {
                    Media media = (Media) obj;
                    TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) target;
                    // Source "All" always uses playTrailerUrl, and "Youtube" uses the YouTube link
                    // only if it is non-empty. Otherwise a non-empty trailer URL plays with the
                    // flag false; with neither, a no-trailer dialog opens. So "Youtube" with an
                    // empty YouTube link but a trailer URL falls through to the URL.
                    if (trailerPreviewActivity.appConfig.getSettings().getTrailerSource().equals("All")) {
                        // This branch passes getName, while the other playback calls pass
                        // getTitle.
                        trailerPreviewActivity.playTrailerUrl(media.getYoutubeTrailer(), media.getName(), media.getPosterPath(), media.getTrailerUrl());
                    } else if (trailerPreviewActivity.appConfig.getSettings().getTrailerSource().equals("Youtube")
                            && media.getYoutubeTrailer() != null && !media.getYoutubeTrailer().isEmpty()) {
                        trailerPreviewActivity.playTrailer(media.getYoutubeTrailer(), media.getTitle(), media.getPosterPath(), true);
                    } else if (media.getTrailerUrl() != null && !media.getTrailerUrl().isEmpty()) {
                        trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getPosterPath(), false);
                    } else {
                        DialogHelper.showNoTrailerDialog(trailerPreviewActivity);
                    }
                    // The rest of the screen is filled whichever playback branch ran, even after
                    // the no-trailer dialog.
                    trailerPreviewActivity.loadPoster(media.getBackdropPath());
                    trailerPreviewActivity.binding.title.setText(media.getTitle());
                    trailerPreviewActivity.showGenres(media.getGenres());
                    trailerPreviewActivity.binding.overview.setText(media.getOverview());
                    PlaybackLauncher.setupToolbar(trailerPreviewActivity, trailerPreviewActivity.binding.toolbar, null);
                    PlaybackLauncher.setupAppBar(trailerPreviewActivity, trailerPreviewActivity.binding.appBar);
                    trailerPreviewActivity.showMediaType(media);
                    return;
                }
        }
    }
}
