/*
 * Handles three start actions chosen by the constructor's mode, casting the untyped target and
 * media fields to what each mode needs. Mode 0 runs a chain of checks for the streaming details
 * screen: Wi-Fi only, then premium access, then a webview dialog with a countdown, then an
 * ads-to-unlock prompt, and finally plain playback. Mode 1 fetches anime details for an episode on
 * the IO scheduler and hands them to AnimeDetailsOpener on the main thread. Other modes check the
 * login requirement and, if it passes, fetch a featured item's media list for
 * MediaPlaybackObserver.
 */
package app.streaming.ui;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.iy_2;
import com.google.android.exoplayer2.q0_2;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.data.model.featureds.Featured;
import com.torvalix.ui.streaming.StreamingetailsActivity;

import access.AccessChecker;
import app.ads.ui.AnimeDetailsOpener;
import app.ads.ui.EpisodeAdapter;
import app.ads.ui.EpisodeDetailController;
import app.ads.ui.MediaPlaybackObserver;
import app.common.DialogHelper;
import app.common.NetworkUtils;
import app.media.manager.MediaManager;
import settings.AppSettings;
import helpers.DialogWindowHelper;
import helpers.CastSessionHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Mode 0 starts playback from the streaming details screen, mode 1 loads anime details for an episode,
 * any other mode loads a featured item's stream.
 */
public final class StreamStartClickListener implements View.OnClickListener {
    /**
     * Holds the activity in mode 0, an EpisodeAdapter.LatestEpisodesActions in mode 1, and an
     * EpisodeDetailController.EpisodeListOwner in any other mode.
     */
    public final Object target;
    /**
     * Holds a Media, a LatestEpisodes or a Featured, matching the same three modes.
     */
    public final Parcelable media;

    public final int mode;

    public StreamStartClickListener(Object target, Parcelable media, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                boolean wifiOnlyAllowed = activity.preferences.getBoolean("wifi_check", false);
                // When the wifi_check preference is on (it defaults to false) and the connection
                // is mobile, only the Wi-Fi dialog is shown and nothing plays.
                if (wifiOnlyAllowed && NetworkUtils.isMobileConnection(activity)) {
                    DialogHelper.showWifiDialog(activity);
                    break;
                }

                Media currentMedia = (Media) media;

                // Premium media with access level 1 plays directly, ahead of the webview and
                // unlock checks. getUser() is called before playback starts.
                if (currentMedia.getPremium() == 1 && AccessChecker.getAccessLevel(activity.subscriptionState) == 1) {
                    activity.adManager.getUser();
                    activity.playMedia(currentMedia);
                } else if (activity.settings.getSettings().getWebviewEnabled() == 1) {
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.episode_webview);
                    // The dialog is not cancelable, so the back key does not close it.
                    dialog.setCancelable(false);

                    WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                    q0_2.d(dialog, params);
                    // Gravity 80 is Gravity.BOTTOM, and width and height of -1 are MATCH_PARENT,
                    // so the dialog fills the window.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;

                    WebAdsCountdownTimer countdownTimer = new WebAdsCountdownTimer(dialog, currentMedia, activity);
                    // The running timer is kept in the activity's countDownTimer field.
                    activity.countDownTimer = countdownTimer;
                    countdownTimer.start();

                    dialog.show();
                    // The layout params are applied after show(), once the dialog window is on
                    // screen.
                    dialog.getWindow().setAttributes(params);
                } else if (activity.settings.getSettings().getWatchAdsToUnlock() == 1
                        && currentMedia.getPremium() != 1
                        && AccessChecker.getAccessLevel(activity.subscriptionState) == 0) {
                    // The prompt appears only for non-premium media when the watch-ads setting is
                    // 1 and the access level is 0. For example, premium media at level 0 fails
                    // both this test and the first one, so it falls to playMedia below.
                    activity.showSubscribeDialog(currentMedia);
                } else {
                    activity.playMedia(currentMedia);
                }
                break;
            }
            case 1: {
                EpisodeAdapter.LatestEpisodesActions actions = (EpisodeAdapter.LatestEpisodesActions) target;
                String id = String.valueOf(((LatestEpisodes) media).getAnimeId());
                // The anime id is sent as a string. The request runs on IO and is observed on the
                // main thread, so AnimeDetailsOpener runs on the UI thread.
                actions.owner.repository.getAnimeDetails(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimeDetailsOpener(actions));
                break;
            }
            default: {
                EpisodeDetailController.EpisodeListOwner listOwner = (EpisodeDetailController.EpisodeListOwner) target;
                EpisodeDetailController controller = listOwner.owner;
                AppSettings settings = controller.settings;
                // Login is enforced only when this setting equals 1 and the current user's token
                // is null.
                int requiresLogin = settings.getSettings().getLoginRequired();

                boolean mustLogin = false;
                if (requiresLogin == 1) {
                    boolean notAuthorized = controller.authManager.getUser().token == null;
                    mustLogin = notAuthorized;
                }

                if (mustLogin) {
                    FragmentActivity activity2 = controller.activity;
                    iy_2.d(
                            activity2,
                            R.string.you_must_be_logged_in_to_watch_the_stream,
                            activity2,
                            0);
                } else {
                    MediaManager manager = controller.mediaManager;
                    Featured featured = (Featured) media;
                    String id2 = String.valueOf(featured.getFeaturedId());
                    // The media list request for the featured id is subscribed on IO and wrapped
                    // by CastSessionHelper.observeOnMain before MediaPlaybackObserver subscribes.
                    CastSessionHelper.observeOnMain(manager.getMediaList(id2)
                            .subscribeOn(Schedulers.io()))
                            .subscribe(new MediaPlaybackObserver(listOwner));
                }
                break;
            }
        }
    }
}
