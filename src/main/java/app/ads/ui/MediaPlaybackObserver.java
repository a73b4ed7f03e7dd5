/*
 * Receives a Media item from an Rx stream and launches playback for it according to the
 * player-chooser setting, other settings and the user's access level. Only onNext acts; subscribe,
 * error and completion are empty, so a stream error ends silently. Every stream branch reads only
 * the first season's first episode. The webview branch hands this observer, the dialog and the
 * movie to a WebViewAdTimer kept on the fragment.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import access.AccessChecker;
import app.common.DialogHelper;
import app.common.NetworkUtils;
import app.common.PlaybackLauncher;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.player.activities.EmbedActivity;
import helpers.DialogWindowHelper;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public final class MediaPlaybackObserver implements Observer {
    public final EpisodeDetailController.EpisodeListOwner holder;
    /** The slide again, under the name the web countdown reads. */
    public final EpisodeDetailController.EpisodeListOwner owner;

    public MediaPlaybackObserver(EpisodeDetailController.EpisodeListOwner holder) {
        this.holder = holder;
        this.owner = holder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public final void onNext(@NotNull Object o) {
        // Any emitted value that is not a Media throws ClassCastException here.
        Media movie = (Media) o;
        EpisodeDetailController fragment = holder.fragment;
        final int playerMode = fragment.settingsProvider.getSettings().getPlayerChooser();
        Dialog dialog;
        if (playerMode == 1) {
            // With the wifi_check preference on (default false) and a mobile connection, the
            // trailer is blocked in favour of a wifi dialog.
            if (fragment.prefs.getBoolean("wifi_check", false)
                    && NetworkUtils.isMobileConnection(fragment.activity)) {
                DialogHelper.showWifiDialog(fragment.activity);
            } else {
                // The trailer call gets the release year, name, backdrop, quality and the settings
                // provider, not a stream link.
                PlaybackLauncher.startTrailer(fragment.activity, movie.getReleaseYear(), movie.getName(),
                        movie.getBackdropPath(), fragment.settingsProvider, movie.getQuality());
            }
        } else {
            // A vidsrc value of 1 bypasses every stream, access and ad check below and opens an
            // embed page directly.
            if (fragment.settingsProvider.getSettings().getVidsrc() == 1) {
                String url;
                // The query carries the IMDb id plus the first season's number and its first
                // episode's number; season 1, episode 3 gives "&season=1&episode=3". An empty
                // season or episode list throws IndexOutOfBoundsException.
                url = "https://vidsrc.xyz/embed/tv?imdb=" + movie.getImdbId() + "&season=" + movie.getSeasons().get(0).getSeasonNumber() +
                        "&episode=" + movie.getSeasons().get(0).getEpisodes().get(0).getNumber();

                Timber.d(url, new Object[0]);
                Intent intent = new Intent(fragment.activity, EmbedActivity.class);
                intent.putExtra("link", url);
                fragment.activity.startActivity(intent);
            } else if (movie.getSeasons().get(0).getEpisodes().get(0).getStreams() == null || movie.getSeasons().get(0).getEpisodes().get(0).getStreams().isEmpty()) {
                DialogHelper.showNoStreamDialog(fragment.activity);
            } else if (movie.getKind() == 1 && AccessChecker.getAccessLevel(fragment.userProfile) == 1) {
                fragment.watchHelper.prepare();
                holder.playMedia(movie);

            } else if (movie.getKind() == 0 && AccessChecker.getAccessLevel(fragment.userProfile) == 1) {
                fragment.watchHelper.prepare();
                holder.playMedia(movie);
            } else if (fragment.settingsProvider.getSettings().getWebviewEnabled() == 1) {
                // Reached when neither access-level branch above matched and the webview setting
                // is 1.
                dialog = new Dialog(fragment.activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.episode_webview);
                // The dialog is not cancelable, so back presses and outside taps leave it open.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // requireNonNull throws a NullPointerException straight away if the dialog has no
                // window.
                WindowManager.LayoutParams wmlp = DialogWindowHelper.createLayoutParams(Objects.requireNonNull(window), 0);

                com.google.android.exoplayer2.q0_2.d(dialog, wmlp);

                wmlp.gravity = Gravity.BOTTOM;
                wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The timer is started and stored on the fragment before the dialog is shown.
                fragment.adTimer = new WebViewAdTimer(this, dialog, movie).start();

                dialog.show();
                dialog.getWindow().setAttributes(wmlp);

            } else if (fragment.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && movie.getKind() != 1 && AccessChecker.getAccessLevel(fragment.userProfile) == 0) {
                // Items not of kind 1, for level-0 users with watch-ads on, go to openEpisode with
                // type "serie".
                EpisodeDetailController.EpisodeListOwner.openEpisode(movie, "serie", holder);
            } else if (fragment.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && movie.getKind() == 0) {
                // With watch-ads off (0), kind-0 items play without an ad.
                holder.playMedia(movie);
            } else if (AccessChecker.getAccessLevel(fragment.userProfile) == 1 && movie.getKind() == 0) {
                holder.playMedia(movie);
            } else {

                // Anything left ends here, such as a kind-1 item for a level-0 user with webview
                // off.
                DialogHelper.showPremiumDialog(fragment.activity);
            }
        }
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {

    }

    @Override
    public final void onComplete() {

    }
}
