/*
 * One click listener serving two screens, chosen by mode. Mode 0 treats the target as a
 * player-list row: if the login rules allow, it asks the API whether the stream may be watched and
 * hands the answer to MediaClickObserver. Any other mode treats the target as AnimeDetailsActivity
 * and opens a full-screen review dialog with four rating seek bars. The target is held as Object
 * and cast only in onClick, so a mode that does not match its target fails with ClassCastException
 * at click time.
 */
package app.ads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import helpers.CastSessionHelper;
import helpers.DialogWindowHelper;
import io.reactivex.schedulers.Schedulers;
import app.ui.callbacks.DismissAnimeListener;
import app.ui.handlers.DismissDialogWithAnimeClickListener;
import app.anime.details.PreviewSeekBarListener;
import app.anime.details.ProgressSumRefresher;
import app.anime.details.ProgressSumUpdater;
import app.anime.details.RatingSeekBarListener;
import app.anime.details.RatingSubmitClickListener;
import app.util.ToastUtils;

public final class MediaActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the player-list path, and every other value selects the review dialog.
     */
    public final int mode;
    /**
     * Cast to MediaViewHolder or AnimeDetailsActivity according to mode.
     */
    public final Object target;
    public final Media media;

    public MediaActionClickListener(Object target, Media media, int mode) {
        this.mode = mode;
        this.target = target;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // The controller comes from the holder's outer(), which gives access to settings,
                // session, repository and player.
                InterstitialAdsController.MediaViewHolder holder = (InterstitialAdsController.MediaViewHolder) target;
                InterstitialAdsController controller = holder.outer();
                // Playback is blocked only when settings require login (value 1) and the session
                // user has no token; otherwise the access check runs.
                if (controller.settingsProvider.getSettings().getLoginRequired() == 1
                        && controller.userSession.getUser().token == null) {
                    ToastUtils.show(controller.player, R.string.you_must_be_logged_in_to_watch_the_stream, controller.player, 0);
                } else {
                    // The media id is sent as a string with the settings token, subscribed on the
                    // io scheduler and passed through CastSessionHelper.observeOnMain before
                    // MediaClickObserver receives the holder.
                    CastSessionHelper.observeOnMain(controller.mediaRepository.apiService.checkStreamAccess(String.valueOf(media.getId()), controller.settingsProvider.getSettings().token).subscribeOn(Schedulers.io())).subscribe(new MediaClickObserver(holder));
                }
                break;
            }
            default: {
                AnimeDetailsActivity animeDetail = (AnimeDetailsActivity) target;
                Media movietvShow = media;
                // A review needs a user whose token is non-null.
                if (animeDetail.castHelper.getUser().token == null) {
                    Toast.makeText(animeDetail, animeDetail.getString(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {
                    Dialog dialog = new Dialog(animeDetail);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);
                    // The params come from the dialog's window and are set here to full width and
                    // height at the bottom, but they are applied to the window only after show().
                    WindowManager.LayoutParams wmlp = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                    com.google.android.exoplayer2.q0_2.d(dialog, wmlp);
                    wmlp.gravity = Gravity.BOTTOM;
                    wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wmlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    // These ids must exist in dialog_review with these view types, or the casts
                    // and later calls fail.
                    TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
                    TextView userRating = (TextView) dialog.findViewById(R.id.userRating);
                    BubbleSeekBar storySeekbar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar characters = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar mottionsdesgin = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar music = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);

                    String movietvshownametitle = movietvShow.getName();
                    movietitle.setText(movietvshownametitle);

                    // Each listener gets the rating text and all four bars, so any one bar's
                    // handler can read every bar.
                    storySeekbar.setOnProgressChangedListener(new RatingSeekBarListener(userRating, storySeekbar, characters, mottionsdesgin, music));
                    characters.setOnProgressChangedListener(new PreviewSeekBarListener(userRating, storySeekbar ,characters ,mottionsdesgin ,music));
                    mottionsdesgin.setOnProgressChangedListener(new ProgressSumUpdater(userRating, storySeekbar, characters, mottionsdesgin, music));
                    music.setOnProgressChangedListener(new ProgressSumRefresher(userRating, storySeekbar, characters, mottionsdesgin, music));

                    View devider_view = dialog.findViewById(R.id.view_report);
                    // The view with id view_report is used as the submit button, so it must be a
                    // Button in the layout.
                    Button submit = (Button) devider_view;

                    View close = dialog.findViewById(R.id.bt_close);
                    close.setOnClickListener(new DismissAnimeListener(dialog, 2));
                    // The submit handler gets the activity, media, all four bars and the dialog.
                    submit.setOnClickListener(new RatingSubmitClickListener(animeDetail, movietvShow, storySeekbar, characters, mottionsdesgin, music, dialog));

                    // A view keeps one click listener, so this replaces the DismissAnimeListener
                    // set on bt_close above.
                    View close1 = dialog.findViewById(R.id.bt_close);
                    close1.setOnClickListener(new DismissDialogWithAnimeClickListener(dialog, 2));

                    // The dialog is shown before the modified params are written back to its
                    // window.
                    dialog.show();

                    // Set back WindowManager
                    dialog.getWindow().setAttributes(wmlp);

                }
                break;
            }
        }
    }
}
