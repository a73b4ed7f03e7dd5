/*
 * Routes one click to one of four actions chosen by kind, casting owner and item to the types that
 * action expects. Kind 0 fetches a history entry's movie detail off the main thread. Kind 1 opens
 * the stream report dialog. Kind 2 fetches a featured stream's detail unless a login is required
 * and missing, and any other kind opens the anime detail screen. Each caller must pair a kind with
 * the matching owner and item types, or the casts in onClick throw ClassCastException.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.ui.EpisodeDetailController;
import app.ads.ui.HorizontalMediaAdapter;
import app.ads.RewardedAdsController;
import app.common.PlaybackLauncher;
import app.media.manager.MediaManager;
import app.streaming.ui.RewardDialogClickListener;
import helpers.CastSessionHelper;
import helpers.DialogWindowHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.torvalix.R;
import com.torvalix.data.local.entity.Media;
import com.torvalix.data.model.featureds.Featured;
import com.torvalix.ui.animes.AnimeDetailsActivity;
import com.torvalix.ui.streaming.StreamingetailsActivity;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the anime detail branch.
     */
    public final int kind;
    /**
     * Host the branch works on: a history view holder, the streaming details activity, an episode
     * list owner or a horizontal media adapter, depending on kind.
     */
    public final Object owner;
    /**
     * A Media for kinds 0 and 1 and the default branch, a Featured for kind 2.
     */
    public final Parcelable item;

    public ActionClickListener2(Object owner, Parcelable item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Parcelable parcelable = this.item;
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                HistoryFragment.HistoryViewHolder historyViewHolder = (HistoryFragment.HistoryViewHolder) obj;
                HistoryFragment historyFragment = historyViewHolder.fragment;
                MediaManager historyMediaManager = historyFragment.mediaManager;
                String id = ((Media) parcelable).getId();
                String token = historyFragment.session.getUser().token;
                // The request is subscribed on the io scheduler and observed on the main thread,
                // so MovieDetailsObserver gets the result on the UI thread together with the view
                // holder.
                historyMediaManager.apiRepository.getMovieDetail(id, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieDetailsObserver(historyViewHolder));
                return;
            case 1:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj;
                Media media = (Media) parcelable;
                String name = media.getName();
                String posterUrl = media.getPosterPath();
                Dialog dialog = new Dialog(streamingetailsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                // The dialog is not cancelable, so back presses and outside taps leave it open and
                // only its own buttons close it.
                dialog.setCancelable(false);
                WindowManager.LayoutParams applyParams = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                com.google.android.exoplayer2.q0_2.d(dialog, applyParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both sizes, so the dialog fills
                // its window anchored at the bottom.
                applyParams.gravity = 80;
                applyParams.width = -1;
                applyParams.height = -1;
                EditText editText = (EditText) dialog.findViewById(R.id.et_post);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                textView.setText(name);
                PlaybackLauncher.loadImage(streamingetailsActivity, posterUrl, imageView);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
                // The report button receives the edit field, so it can read the typed text, plus
                // the title and the dialog itself.
                dialog.findViewById(R.id.view_report).setOnClickListener(new RewardDialogClickListener(streamingetailsActivity, editText, name, dialog));
                dialog.show();
                // Window attributes are applied after show(), once the dialog's window is in
                // place.
                dialog.getWindow().setAttributes(applyParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(applyParams);
                return;
            case 2:
                EpisodeDetailController.EpisodeListOwner episodeListOwner = (EpisodeDetailController.EpisodeListOwner) obj;
                EpisodeDetailController episodeDetailController = episodeListOwner.controller;
                // When the settings require login (value 1) and the session user has no token,
                // only a notice is shown and no request is made.
                if (episodeDetailController.settings.getSettings().getLoginRequired() == 1 && episodeDetailController.session.getUser().token == null) {
                    com.applovin.impl.iy_2.d(episodeDetailController.activity, R.string.you_must_be_logged_in_to_watch_the_stream, episodeDetailController.activity, 0);
                    return;
                } else {
                    EpisodeDetailController episodeDetailController2 = episodeListOwner.controller;
                    MediaManager mediaManager = episodeDetailController2.mediaManager;
                    String featuredId = String.valueOf(((Featured) parcelable).getFeaturedId());
                    // This request passes the token from the app settings, not the session user's
                    // token.
                    String apiKey = episodeDetailController2.settings.getSettings().token;
                    // The request is subscribed on io and observed on the main thread through
                    // CastSessionHelper, and RewardedAdsController receives the result along with
                    // the episode list owner.
                    CastSessionHelper.observeOnMain(mediaManager.apiRepository.getStreamDetail(featuredId, apiKey).subscribeOn(Schedulers.io())).subscribe(new RewardedAdsController(episodeListOwner));
                    return;
                }
            default:
                HorizontalMediaAdapter horizontalMediaAdapter = (HorizontalMediaAdapter) obj;
                Intent intent = new Intent(horizontalMediaAdapter.context, AnimeDetailsActivity.class);
                // The media travels under the "movie" extra, the same key MediaOpenObserver uses
                // for the streaming screen.
                intent.putExtra("movie", (Media) parcelable);
                horizontalMediaAdapter.context.startActivity(intent);
                return;
        }
    }
}
