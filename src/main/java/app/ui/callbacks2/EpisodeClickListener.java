/*
 * Handles three kinds of click, chosen by action. Action 0 decides how an episode from
 * LatestEpisodes is played on the episode details screen. Action 1 requests a media stream in the
 * player when the login rule allows it. Any other value completes a Firebase phone sign-in using
 * the activity's verification id and the SMS code in data. In case 0, the episode's premium flag,
 * the access level from AccessChecker and the watch-ads-to-unlock setting choose between playing
 * at once, a watch-to-unlock dialog, the premium dialog and the no-stream dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.episode.LatestEpisodes;
import com.torvalix.ui.player.activities.EasyPlexMainPlayer;
import com.torvalix.ui.seriedetails.EpisodeDetailsActivity;
import com.torvalix.ui.users.PhoneAuthActivity;

import app.ads.MediaPlayerHost;
import app.ads.StreamResultObserver;
import app.common.DialogHelper;
import helpers.DialogWindowHelper;
import app.ui.handlers.ActionClickListener;
import access.AccessChecker;
import app.util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.callbacks.DialogDismissListener;

/**
 * Click listener for episode playback, stream and phone verification actions.
 */
public final class EpisodeClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object data;

    public EpisodeClickListener(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object target = this.target;

        switch (action) {
            case 0: {
                int requestCode = EpisodeDetailsActivity.requestCode;
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                activity.getClass();
                // getPremium() is unboxed in every condition below, so a null premium value throws
                // NullPointerException.
                LatestEpisodes episodes = (LatestEpisodes) data;

                // A missing or empty video list is checked first, so no later branch runs for an
                // episode without streams.
                if (episodes.getVideos() == null || episodes.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(activity);
                } else if (episodes.getPremium().intValue() == 1
                        && AccessChecker.getAccessLevel(activity.authManager) == 1) {
                    // A premium episode with access level 1 prepares the playback helper before
                    // playing.
                    activity.playbackHelper.prepare();
                    activity.playEpisode(episodes);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                        && episodes.getPremium().intValue() != 1
                        && AccessChecker.getAccessLevel(activity.authManager) == 0) {
                    // Reached only when the setting is 1, the episode is not premium and the
                    // access level is 0; for example, premium 0 with setting 1 and level 0 shows
                    // this dialog.
                    Dialog dialog = new Dialog(activity);
                    // 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    // Not cancelable, so back and outside touches leave it open; only its three
                    // buttons act.
                    dialog.setCancelable(false);

                    WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(
                            dialog.getWindow(), 0);
                    com.google.android.exoplayer2.q0_2.d(dialog, layoutParams);
                    // -2 is WRAP_CONTENT for both dimensions.
                    layoutParams.width = -2;
                    layoutParams.height = -2;

                    View watchAdsView = dialog.findViewById(
                            R.id.view_watch_ads_to_play);
                    watchAdsView.setOnClickListener(new ActionClickListener3(
                            activity, episodes, dialog, 0));

                    View goProView = dialog.findViewById(
                            R.id.text_view_go_pro);
                    goProView.setOnClickListener(new ActionClickListener(2, activity, dialog));

                    View closeButton = dialog.findViewById(R.id.bt_close);
                    closeButton.setOnClickListener(new DialogDismissListener(dialog, 0));

                    dialog.show();
                    // The attributes are applied after show(), so the wrap-content size takes
                    // effect on the visible window.
                    dialog.getWindow().setAttributes(layoutParams);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                        && episodes.getPremium().intValue() == 0) {
                    // A free episode with ad unlocking off plays directly, whatever the access
                    // level.
                    activity.playEpisode(episodes);
                } else if (AccessChecker.getAccessLevel(activity.authManager) == 1
                        && episodes.getPremium().intValue() == 0) {
                    // With access level 1, free episodes play even when ad unlocking is on.
                    activity.playEpisode(episodes);
                } else {
                    // Every remaining combination lands here, for example a premium episode with
                    // access level 0, or a free episode with setting 1 and an access level other
                    // than 0 or 1.
                    DialogHelper.showPremiumDialog(activity);
                }
                break;
            }
            case 1: {
                MediaPlayerHost.StreamClickHandler callback = (MediaPlayerHost.StreamClickHandler) target;
                MediaPlayerHost host = callback.host;

                // Playback is refused only when the settings require login and the session user
                // has no token.
                if (host.settings.getSettings().getLoginRequired() == 1
                        && host.session.getUser().token == null) {
                    EasyPlexMainPlayer player = host.player;
                    ToastUtils.show(player, R.string.you_must_be_logged_in_to_watch_the_stream,
                            player, 0);
                } else {
                    Media media = (Media) data;
                    String mediaId = media.getId();
                    // The stream is fetched on the io pool, and StreamResultObserver handles the
                    // result on the main thread with the same click handler.
                    host.repository.getMediaStream(mediaId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new StreamResultObserver(callback));
                }
                break;
            }
            default: {
                PhoneAuthActivity activity = (PhoneAuthActivity) target;

                // Sign-in is attempted only when the phone number field has text.
                if (activity.binding.phoneNumber.getText().toString().isEmpty()) {
                    Toast.makeText(activity,
                            activity.getString(R.string.phone_is_empty), 0).show();
                } else {
                    String verificationId = activity.verificationId;
                    String smsCode = (String) data;
                    // Pairs the verificationId stored on the activity with the SMS code carried in
                    // data.
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(
                            verificationId, smsCode);
                    // Sign-in completes asynchronously, and its result is handled by
                    // PhoneSignInCompleteListener.
                    FirebaseAuth.getInstance()
                            .signInWithCredential(credential)
                            .addOnCompleteListener(
                                    new com.torvalix.ui.users.PhoneSignInCompleteListener(activity, 3));
                }
                break;
            }
        }
    }
}
