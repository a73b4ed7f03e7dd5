/*
 * A click listener with three branches chosen by kind. Kind 0 decides whether a movie may be
 * downloaded through a chain of checks: the global download switch, the media's downloadable flag,
 * and then the download source and premium mode from app settings. That chain ends in the
 * downloads dialog, a premium or subscribe prompt, or a timed web ad dialog. Kind 1 opens settings
 * from the anime details screen and dismisses a dialog. Any other kind loads a genre into the home
 * fragment through a switchMap over its genre LiveData.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.paging2.StreamingGenresSwitchFactory;
import app.home.HomeFragment2;

import app.common.DialogHelper;
import access.AccessChecker;
import helpers.DialogWindowHelper;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.moviedetails.MovieDetailsActivity;
import com.torvalix.ui.settings.SettingsActivity;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Kinds 0 and 1 have their own cases; every other value takes the genre branch.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public MultiActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                // A value of 0 turns downloads off for the whole app and stops here, before the
                // media is inspected.
                if (movieDetailsActivity.appSettings.getSettings().getEnableDownload() == 0) {
                    DialogHelper.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.download_disabled));
                    return;
                }
                Media media = (Media) data;
                if (media.getDownloadable() == 0) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(movieDetailsActivity, movieDetailsActivity.getString(R.string.download_is_currently_not_available_for_this_media), 0).show();
                    return;
                }
                // When separate downloads is set to 1, the media's downloads list is the source;
                // otherwise the videos list is checked further down. Both paths apply the same
                // premium-type rules.
                if (movieDetailsActivity.appSettings.getSettings().getSeparateDownload() == 1) {
                    if (media.getDownloads() == null || media.getDownloads().isEmpty()) {
                        DialogHelper.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                        return;
                    }
                    String downloadType = movieDetailsActivity.appSettings.getSettings().getDownloadPremiumType();
                    // The premium-type strings are matched exactly, including the spelling
                    // "PremuimOnly". A value that matches none of the three ends the click with no
                    // visible result.
                    if ("Free".equals(downloadType)) {
                        movieDetailsActivity.showDownloadsDialog(media);
                    } else if ("PremuimOnly".equals(downloadType)) {
                        // Both opening branches need access level 1. With level 1 and a premium
                        // flag of 1 or 0, the downloads dialog opens. Any other combination,
                        // including a premium value other than 0 or 1, shows the premium-required
                        // prompt.
                        if (media.getPremium() == 1 && AccessChecker.getAccessLevel(movieDetailsActivity.userSession) == 1) {
                            movieDetailsActivity.accountProvider.getUser();
                            movieDetailsActivity.showDownloadsDialog(media);
                        } else if (media.getPremium() == 0 && AccessChecker.getAccessLevel(movieDetailsActivity.userSession) == 1) {
                            movieDetailsActivity.accountProvider.getUser();
                            movieDetailsActivity.showDownloadsDialog(media);
                        } else {
                            DialogHelper.showPremiumRequired(movieDetailsActivity);
                        }
                    } else if ("WithAdsUnlock".equals(downloadType)) {
                        if (media.getPremium() == 1 && AccessChecker.getAccessLevel(movieDetailsActivity.userSession) == 1) {
                            movieDetailsActivity.accountProvider.getUser();
                            movieDetailsActivity.showDownloadsDialog(media);
                        } else if (media.getPremium() == 0 && AccessChecker.getAccessLevel(movieDetailsActivity.userSession) == 1) {
                            movieDetailsActivity.accountProvider.getUser();
                            movieDetailsActivity.showDownloadsDialog(media);
                        } else if (movieDetailsActivity.appSettings.getSettings().getWebviewEnabled() == 1) {
                            Dialog dialog = new Dialog(movieDetailsActivity);
                            // Same full-screen dialog setup as the comments dialog: no title,
                            // MATCH_PARENT width and height, and Gravity.BOTTOM.
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.episode_webview);
                            dialog.setCancelable(false);
                            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                            com.google.android.exoplayer2.q0_2.d(dialog, params);
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            // The timer receives the dialog and the media and is started before
                            // the dialog is shown. The activity keeps the returned reference in
                            // countDownTimer.
                            movieDetailsActivity.countDownTimer = new WebAdCountdownTimer(movieDetailsActivity, dialog, media).start();
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else {
                            movieDetailsActivity.showSubscribeDialog(media, false);
                        }
                    }
                    return;
                }
                // A null or empty videos list ends here with the no-stream message.
                if (media.getVideos() == null || media.getVideos().isEmpty()) {
                    DialogHelper.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                    return;
                }
                String streamDownloadType = movieDetailsActivity.appSettings.getSettings().getDownloadPremiumType();
                if ("Free".equals(streamDownloadType)) {
                    movieDetailsActivity.showDownloadsDialog(media);
                    return;
                }
                if ("PremuimOnly".equals(streamDownloadType)) {
                    if (media.getPremium() == 1 && AccessChecker.getAccessLevel(movieDetailsActivity.userSession) == 1) {
                        movieDetailsActivity.accountProvider.getUser();
                        movieDetailsActivity.showDownloadsDialog(media);
                    } else if (media.getPremium() == 0 && AccessChecker.getAccessLevel(movieDetailsActivity.userSession) == 1) {
                        movieDetailsActivity.accountProvider.getUser();
                        movieDetailsActivity.showDownloadsDialog(media);
                    } else {
                        DialogHelper.showPremiumRequired(movieDetailsActivity);
                    }
                    return;
                }
                // Unlike the separate-download path, this path has no web ad option: a user
                // without level 1 goes straight to the subscribe dialog.
                if ("WithAdsUnlock".equals(streamDownloadType)) {
                    if (media.getPremium() == 1 && AccessChecker.getAccessLevel(movieDetailsActivity.userSession) == 1) {
                        movieDetailsActivity.accountProvider.getUser();
                        movieDetailsActivity.showDownloadsDialog(media);
                    } else if (media.getPremium() == 0 && AccessChecker.getAccessLevel(movieDetailsActivity.userSession) == 1) {
                        movieDetailsActivity.accountProvider.getUser();
                        movieDetailsActivity.showDownloadsDialog(media);
                    } else {
                        movieDetailsActivity.showSubscribeDialog(media, false);
                    }
                }
                return;
            case 1:
                int i = AnimeDetailsActivity.ZERO;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) target;
                animeDetailsActivity.getClass();
                // Settings is started with the anime activity as context, and the dialog passed as
                // data is dismissed afterwards.
                animeDetailsActivity.startActivity(new Intent(animeDetailsActivity, SettingsActivity.class));
                ((Dialog) data).dismiss();
                return;
            default:
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // switchMap builds a new LiveData on every click, derived from the fragment's
                // genre LiveData through a StreamingGenresSwitchFactory created with argument 1.
                // loadGenre receives it together with the genre string from data.
                LiveData genreResults = Transformations.switchMap(homeFragment2.genreLiveData, new StreamingGenresSwitchFactory(homeFragment2, 1));
                homeFragment2.loadGenre((String) data, genreResults);
                return;
        }
    }
}
